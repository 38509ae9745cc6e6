// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.ui.listeners.DebugSessionClickListener.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.core.view2.errors;

import android.view.View;

public class ErrorView {
    public static void b(ErrorView target, View view) {
    }
}
