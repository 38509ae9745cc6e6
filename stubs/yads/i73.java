// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.MultiHandler.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class i73 implements xq {
    public final Bundle bundle;

    public i73(Bundle bundle) {
        this.bundle = bundle;
    }

    public static i73 a(Bundle bundle) {
        return new i73(bundle);
    }
}
