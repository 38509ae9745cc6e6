// Stands in for Compose UI's RectManager under its R8 name j1.b_2: a its rect list; a.b(id, callback) reports the
// node's bounds (left, top, right, bottom) to the callback once they are known.
package j1;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function4;

public final class b_2 {
    public static final class Rects {
        private final Map<Integer, int[]> bounds = new HashMap<>();

        public void set(int id, int left, int top, int right, int bottom) {
            bounds.put(id, new int[] {left, top, right, bottom});
        }

        public void b(int id, Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, ?> callback) {
            int[] rect = bounds.get(id);
            if (rect != null) callback.invoke(rect[0], rect[1], rect[2], rect[3]);
        }
    }

    public final Rects a = new Rects();
}
