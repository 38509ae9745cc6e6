// Stands in for the renamed WindowInsetsControllerCompat implementation for older Android
// versions: x(light) is setAppearanceLightStatusBars (delegates to the real
// androidx.core.view.WindowInsetsControllerCompat).
package Y1;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class n0_2 {
    public final Window window;
    public final y_2 softwareKeyboardController;

    public n0_2(Window window, y_2 softwareKeyboardController) {
        this.window = window;
        this.softwareKeyboardController = softwareKeyboardController;
    }

    public void x(boolean isLight) {
        new WindowInsetsControllerCompat(window, softwareKeyboardController.view).setAppearanceLightStatusBars(isLight);
    }
}
