// Stands in for AppCompat's ResourceManagerInternal under its R8 name o.O_2: b() the instance, d(context, id) getDrawable.
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class O_2 {
    private static final O_2 INSTANCE = new O_2();

    public static O_2 b() {
        return INSTANCE;
    }

    public Drawable d(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    private O_2() {
    }
}
