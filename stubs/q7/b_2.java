// Stands in for Material's MaterialAttributes under its R8 name q7.b_2: b(attr, context, default) is resolveBoolean.
package q7;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    public static boolean b(int attr, Context context, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
