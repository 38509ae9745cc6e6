// Stands in for the renamed androidx.core.view.OnApplyWindowInsetsListener: d(view, insets) gets
// the insets wrapped as h0_2; plugs into the real listener.
package Y1;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface s_2 extends OnApplyWindowInsetsListener {
    h0_2 d(View view, h0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return d(view, new h0_2(insets)).insets;
    }
}
