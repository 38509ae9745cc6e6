// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.autofill.MultiAdapter,
// app.capture.MultiHandler, app.core.MultiHandler, app.ui.listeners.InitHelpers.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.os.Bundle;

public interface wq {
    xq fromBundle(Bundle bundle);
}
