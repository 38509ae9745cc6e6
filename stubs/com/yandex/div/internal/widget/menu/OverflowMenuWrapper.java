// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.ui.listeners.ConfigSourceClickListener.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.internal.widget.menu;

import android.view.View;

public class OverflowMenuWrapper {
    public static void a(OverflowMenuWrapper target, View view) {
    }
}
