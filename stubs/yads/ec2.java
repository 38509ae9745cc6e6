// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core.MultiHandler.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public class ec2 implements xq {
    public final Bundle bundle;

    public ec2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ec2 b(Bundle bundle) {
        return new ec2(bundle);
    }
}
