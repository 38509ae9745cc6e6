// Stands in for Firebase's CustomThreadFactory settings under the R8 name h8.a_2: c thread priority, d optional StrictMode policy.
package h8;

import android.os.StrictMode;

public final class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
