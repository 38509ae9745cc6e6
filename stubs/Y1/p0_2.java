// Stands in for the renamed WindowInsetsControllerCompat implementation from Android 11 (API 30).
package Y1;

import android.view.Window;

public class p0_2 extends n0_2 {
    public p0_2(Window window, y_2 softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }
}
