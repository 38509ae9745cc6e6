// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.ui.listeners.InitHelpers.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class r63 implements xq {
    public final Bundle bundle;

    public r63(Bundle bundle) {
        this.bundle = bundle;
    }

    public static r63 a(Bundle bundle) {
        return new r63(bundle);
    }
}
