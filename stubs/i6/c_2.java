// Stands in for the R8-named locale helper i6.c_2: a(language) makes it the process default,
// b(context, language) applies it to the context's resources.
package i6;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class c_2 {
    public static void a(String language) {
        Locale.setDefault(new Locale(language));
    }

    @SuppressWarnings("deprecation")
    public static void b(Context context, String language) {
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
