// The R8-named locale helper i6.c_2: a(language) makes it the process default, b(context, language)
// applies it to the context's resources; both hand on to locale.LocaleWrapper.
package i6;

import android.content.Context;
import android.content.res.Resources;

import locale.LocaleWrapper;

public final class c_2 {
    public static void a(String language) {
        LocaleWrapper.applyLanguage(language);
    }

    @SuppressWarnings("deprecation")
    public static void b(Context context, String language) {
        Resources resources = context.getResources();
        resources.updateConfiguration(LocaleWrapper.wrap(context, language).getResources().getConfiguration(),
                resources.getDisplayMetrics());
    }
}
