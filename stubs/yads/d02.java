// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.UiUpdateRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.view.View;

public class d02 {
    public static void a(d02 target, View view) {
    }
}
