// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.ui.listeners.DebugSessionClickListener.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    public static void d(IntegrationInspectorActivity target, View view) {
    }
}
