// Stand-in for the premium-helper SDK's configuration access (obfuscated name db.b_2, the helper's
// field i): values of the app's configuration map, with values put at run time on top; the
// forced config source kept in the helper's preferences.
package db

import android.content.Context
import android.content.pm.ApplicationInfo
import app.config.ConfigSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class b_2(
    private val context: Context,
    configuration: PremiumHelperConfiguration,
    @JvmField val preferences: Preferences
) {
    private val values = HashMap<String, Any?>(configuration.configMap)

    @JvmField val appConfig = AppConfig(context)

    @JvmField val remoteConfig = RemoteConfig()

    @JvmField var forcedConfigSource: ConfigSource =
        ConfigSource.values().firstOrNull { it.id == preferences.getString("forcedConfigSource") } ?: ConfigSource.NotForced

    /** The value configured for [key], null when none is. */
    fun g(key: Za.g_2.Key): Any? = values[key.a]

    fun get(key: Za.g_2.Key): Any? = g(key)

    fun put(key: Za.g_2.Key, value: Any?) {
        values[key.a] = value
    }

    class AppConfig(private val context: Context) {
        /** Debug mode is the app's debuggable build flag. */
        fun isDebugMode(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    class RemoteConfig {
        @JvmField val firebaseRemoteConfig = FirebaseRemoteConfig()
    }

    /** No remote-config service is reached: a fetch fails. */
    class FirebaseRemoteConfig {
        fun a(): Task<Any?> = Tasks.forException(IllegalStateException("remote config is not available"))
    }
}
