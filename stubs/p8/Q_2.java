// Stands in for Crashlytics' report thread (R8 name p8.Q_2): name, importance and frames.
package p8;

import java.util.List;

public final class Q_2 {
    public final String name;
    public final int importance;
    public final List<?> frames;

    public Q_2(String name, int importance, List<?> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public String toString() {
        return "Thread{name=" + name + ", importance=" + importance + ", frames=" + frames + "}";
    }
}
