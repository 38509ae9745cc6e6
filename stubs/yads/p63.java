// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.autofill.MultiAdapter.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class p63 implements xq {
    public final Bundle bundle;

    public p63(Bundle bundle) {
        this.bundle = bundle;
    }

    public static p63 a(Bundle bundle) {
        return new p63(bundle);
    }
}
