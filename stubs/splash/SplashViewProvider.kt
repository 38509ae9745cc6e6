// Stands in for core-splashscreen's SplashScreenViewProvider under its renamed wrapper: impl reaches the real provider's splash view and remove().
package splash

import android.view.View
import androidx.core.splashscreen.SplashScreenViewProvider

class SplashViewProvider(provider: SplashScreenViewProvider) {
    @JvmField val impl = Impl(provider)

    class Impl(private val provider: SplashScreenViewProvider) {
        fun getView(): View = provider.view

        fun remove() = provider.remove()
    }
}
