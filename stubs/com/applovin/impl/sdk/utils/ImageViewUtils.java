// Stand-in for an AppLovin MAX SDK internal utility (com.applovin.impl.sdk.utils.ImageViewUtils, obfuscated static d: show an image URI in a view).
// Only the members this app's code calls.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public final class ImageViewUtils {
    public static void d(Uri uri, ImageView view) {
        if (uri != null && view != null) {
            view.setImageURI(uri);
        }
    }
}
