// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.LanguageClickListener, app.dispatch4.ViewClickListener.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.view.View;

public class t1_2 {
    public static void a(t1_2 target, View view) {
    }

    public static void b(t1_2 target, View view) {
    }
}
