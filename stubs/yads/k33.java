// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.ui.listeners.InitHelpers.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class k33 implements xq {
    public final Bundle bundle;

    public k33(Bundle bundle) {
        this.bundle = bundle;
    }

    public static k33 b(Bundle bundle) {
        return new k33(bundle);
    }
}
