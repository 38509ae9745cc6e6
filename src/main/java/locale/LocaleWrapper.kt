/*
 * Switches the language by building a Locale from the language code. wrap returns a new context
 * with that locale and also sets the process default. applyLanguage sets only the default.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the language the user picked ("LocalizationPrefs"/"selected_language"). */
object LocaleWrapper {

    /** A context whose resources resolve in the given language. */
    @JvmStatic
    fun wrap(context: Context, language: String): Context {
        val locale = Locale(language)
        // This is a side effect on the whole process, beyond the returned context.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The caller's own context is untouched; only the returned context resolves in the new
        // locale.
        return context.createConfigurationContext(configuration)
    }

    /** Makes the language the process default. */
    @JvmStatic
    fun applyLanguage(language: String) {
        // Resources of existing contexts are not updated; LocaleHelper.applyToResources does that.
        Locale.setDefault(Locale(language))
    }
}
