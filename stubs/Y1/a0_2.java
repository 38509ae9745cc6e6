// Stands in for the renamed androidx.core.view.WindowCompat: a(window, fits) is
// setDecorFitsSystemWindows (delegates to the real one).
package Y1;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class a0_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
