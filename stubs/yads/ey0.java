// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.autofill.MultiAdapter.
// Here the insets are passed on unchanged.
package yads;

import android.view.View;

public class ey0 {
    public static <T> T b(View view, T insets) {
        return insets;
    }
}
