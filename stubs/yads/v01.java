// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core.MultiHandler.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class v01 implements xq {
    public final Bundle bundle;

    public v01(Bundle bundle) {
        this.bundle = bundle;
    }

    public static v01 b(Bundle bundle) {
        return new v01(bundle);
    }
}
