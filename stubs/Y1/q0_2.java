// Stands in for the renamed WindowInsetsControllerCompat implementation from Android 15 (API 35).
package Y1;

import android.view.Window;

public class q0_2 extends p0_2 {
    public q0_2(Window window, y_2 softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }
}
