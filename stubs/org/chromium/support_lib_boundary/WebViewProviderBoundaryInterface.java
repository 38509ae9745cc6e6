// Stand-in for the WebView support-library boundary interface org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface (the androidx.webkit version served here lacks the profile store).
// Only the members this app's code calls.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
