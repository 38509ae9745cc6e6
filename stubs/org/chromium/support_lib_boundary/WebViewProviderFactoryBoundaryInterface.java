// Stand-in for the WebView support-library boundary interface org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface (the androidx.webkit version served here lacks the profile store).
// Only the members this app's code calls.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler getProfileStore();

    InvocationHandler getStatics();

    InvocationHandler createWebView(WebView webView);
}
