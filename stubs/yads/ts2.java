// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.LottieFetchCallable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import android.graphics.Point;
import android.view.Display;

public class ts2 {
    public static Object a(Display display, Point point, ts2 callback) {
        return null;
    }
}
