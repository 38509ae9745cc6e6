// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.MultiHandler.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class bf0 implements xq {
    public final Bundle bundle;

    public bf0(Bundle bundle) {
        this.bundle = bundle;
    }

    public static bf0 a(Bundle bundle) {
        return new bf0(bundle);
    }
}
