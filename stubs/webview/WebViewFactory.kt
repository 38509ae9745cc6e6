// Stands in for the WebView support library's provider factory interface (renamed WebViewProviderFactory).
package webview

import android.webkit.WebView
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/**
 * Lacks WebViewProviderFactory's tracing, proxy, service-worker and converter getters.
 */
interface WebViewFactory {
    fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface

    fun getSupportedFeatures(): Array<String>

    fun getProfileStore(): ProfileStoreBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface
}
