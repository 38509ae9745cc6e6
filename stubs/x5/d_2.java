// Stands in for Lottie's utils.Logger under its R8 name x5.d_2: a() a debug trace point (left empty, as in a
// release build), c(message, error) a warning through the real Logger.
package x5;

import com.airbnb.lottie.utils.Logger;

public final class d_2 {
    public static void a() {
    }

    public static void c(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
