// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.ClickActionListener.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.view.View;

public class n0_2 {
    public static void a(n0_2 target, u90 value, View view) {
    }
}
