// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.ui.listeners.SecretSettingsClickListener.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.view.View;

public class rb_2 {
    public static void a(rb_2 target, View view) {
    }
}
