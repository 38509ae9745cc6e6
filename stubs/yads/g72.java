// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.debug.overlay.SecondaryClickListener.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.view.View;
import android.widget.CheckBox;

public class g72 {
    public static void a(g72 target, CheckBox box, View view) {
    }
}
