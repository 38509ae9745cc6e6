// Stands in for nex3z NotificationBadge (not served on Maven Central): a view showing a count text.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NotificationBadge extends FrameLayout {
    private final TextView textView;

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }

    public void setText(String text, boolean animate) {
        // The animate flag is ignored here, while the library's badge animates the change.
        textView.setText(text);
    }
}
