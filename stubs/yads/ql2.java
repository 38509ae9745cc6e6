// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core.MultiHandler.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class ql2 implements xq {
    public final Bundle bundle;

    public ql2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ql2 a(Bundle bundle) {
        return new ql2(bundle);
    }
}
