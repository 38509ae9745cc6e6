// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.ui.listeners.InitHelpers.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class n83 implements xq {
    public final Bundle bundle;

    public n83(Bundle bundle) {
        this.bundle = bundle;
    }

    public static n83 a(Bundle bundle) {
        return new n83(bundle);
    }
}
