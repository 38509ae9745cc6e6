// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.dispatch4.ViewClickListener.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.internal.widget;

import android.view.View;

public class SwitchView {
    public static void a(SwitchView target, View view) {
    }
}
