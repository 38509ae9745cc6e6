// Stands in for the image loader's SingletonImageLoader: a(context) gives the one loader of the app.
package O4;

import android.content.Context;

public final class C_2 {
    private static o_2 loader;

    /**
     * This always makes a plain loader from the application context, whereas the library's
     * singleton first asks the application's factory for one.
     */
    public static synchronized o_2 a(Context context) {
        if (loader == null) {
            loader = new o_2(context.getApplicationContext());
        }
        return loader;
    }
}
