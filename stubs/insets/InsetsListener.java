// Stands in for androidx.core's OnApplyWindowInsetsListener (renamed): applyInsets gets the insets
// wrapped as WindowInsetsHolder; plugs into the real listener.
package insets;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsHolder applyInsets(View view, WindowInsetsHolder insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, new WindowInsetsHolder(insets)).impl;
    }
}
