// Applies the language the user picked: setDefaultLanguage(language) makes it the process default,
// applyToResources(context, language) applies it to the context's resources; both hand on to
// locale.LocaleWrapper.
package locale;

import android.content.Context;
import android.content.res.Resources;

/**
 * Static entry points for Java callers; the Locale work itself happens in LocaleWrapper.
 */
public final class LocaleHelper {
    /**
     * This changes only the default Locale; resources already loaded keep their old configuration.
     */
    public static void setDefaultLanguage(String language) {
        LocaleWrapper.applyLanguage(language);
    }

    /**
     * updateConfiguration is deprecated, hence the suppression, yet it is what changes the
     * resources of the context passed in.
     */
    @SuppressWarnings("deprecation")
    public static void applyToResources(Context context, String language) {
        Resources resources = context.getResources();
        // wrap builds the new configuration, and also sets the default Locale, and that
        // configuration is then copied into this context's own resources.
        resources.updateConfiguration(LocaleWrapper.wrap(context, language).getResources().getConfiguration(),
                resources.getDisplayMetrics());
    }
}
