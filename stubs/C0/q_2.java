// Stands in for Compose's stack-trace builder over a slot table reader: Y(sourceInfo, groupOffset)
// adds a frame (as a pair); a is the list of frames.
package C0;

import java.util.ArrayList;

public final class q_2 {
    public final ArrayList<Object> a = new ArrayList<>();

    public q_2(int unused) {
    }

    public void Y(Object sourceInfo, Object groupOffset) {
        a.add(new Gc.o_2<>(sourceInfo, groupOffset));
    }
}
