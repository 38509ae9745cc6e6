// Stands in for androidx.core's WindowInsetsCompat under a renamed wrapper: impl is the real one;
// CONSUMED the consumed insets.
package insets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHolder {
    public static final WindowInsetsHolder CONSUMED = new WindowInsetsHolder(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat impl;

    public WindowInsetsHolder(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
