// Stands in for the renamed androidx.core.view.SoftwareKeyboardControllerCompat, made for a view
// (wraps the real one; the view is kept for the insets controllers n0_2/p0_2/q0_2).
package Y1;

import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class y_2 {
    public final View view;
    public final SoftwareKeyboardControllerCompat controller;

    public y_2(View view) {
        this.view = view;
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
