// Stands in for Compose's stack-trace builder over a slot table writer: Y(sourceInfo, groupOffset)
// adds a frame (as a pair); a is the list of frames.
package C0;

import java.util.ArrayList;

public final class o_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public final Object writer;

    public o_2(Object writer) {
        this.writer = writer;
    }

    public void Y(Object sourceInfo, Object groupOffset) {
        a.add(new Gc.o_2<>(sourceInfo, groupOffset));
    }
}
