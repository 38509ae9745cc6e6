/*
 * A text view that, after applying a text appearance, may also take a line height from the same
 * style. setTextAppearance applies the style, then reads it again through T6.a_2.v and passes
 * indexes 1 and 2 to resolveDimension. The first usable pixel size found becomes the line height.
 */
package ui.textstyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoLineHeightTextView extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        // The line height is changed only when q7.b_2.b returns true for this attribute id and
        // context.
        if (q7.b_2.b(2130969939, context, true)) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(resId, T6.a_2.v);
            int lineHeight = resolveDimension(getContext(), ta, 1, 2);
            // The array is recycled as soon as resolveDimension returns, since nothing more is
            // read from it.
            ta.recycle();
            // A result of -1 means neither index held a size, so the current line height is kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    /**
     * Returns the first non-negative pixel size among the given attributes,
     * following theme attribute references, or -1 if none is set.
     */
    public static int resolveDimension(Context context, TypedArray ta, int... attrs) {
        int dimension = -1;
        // The loop stops once dimension is non-negative, so index 1 wins over index 2 when both
        // are set.
        for (int i = 0; i < attrs.length && dimension < 0; i++) {
            int attr = attrs[i];

            TypedValue typedValue = new TypedValue();
            // A TYPE_ATTRIBUTE value points at a theme attribute, so its data id is resolved
            // against the current theme, and that second array is recycled as well.
            if (ta.getValue(attr, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray subTa = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = subTa.getDimensionPixelSize(0, -1);
                subTa.recycle();
            } else {
                // A missing value gives -1, and the next index is tried.
                dimension = ta.getDimensionPixelSize(attr, -1);
            }
        }
        return dimension;
    }

    public AutoLineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
