// Stands in for Compose runtime's ComposerImpl (R8 name androidx.compose.runtime.a_2), with the members the tree calls:
// g startRestartGroup, x changed, p shouldExecute, B skipToGroupEnd, T endRestartGroup, O rememberedValue.
package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class a_2 implements Composer {
    /** A provided composition-local value; b is its local. */
    public static final class a_3 {
        public final Object b;
        public final Object value;

        public a_3(Object local, Object value) {
            this.b = local;
            this.value = value;
        }
    }

    private final ArrayDeque<Integer> groups = new ArrayDeque<>();
    private final Map<Integer, c_2> scopes = new HashMap<>();
    private final Map<Integer, Object> remembered = new HashMap<>();
    private boolean skipping;

    @Override
    public a_2 g(int key) {
        groups.push(key);
        return this;
    }

    /**
     * Keeps one value per group key, so a second call in the same group compares against the
     * first, unlike Compose, where each changed call has its own slot.
     */
    public boolean x(Object value) {
        Integer key = groups.peek();
        boolean had = remembered.containsKey(key);
        Object previous = remembered.put(key, value);
        return !had || !Objects.equals(previous, value);
    }

    public boolean p(int forced, boolean parametersChanged) {
        return parametersChanged || forced != 0 || !skipping;
    }

    public void B() {
        skipping = true;
    }

    public c_2 T() {
        Integer key = groups.isEmpty() ? null : groups.pop();
        skipping = false;
        if (key == null) return null;
        c_2 scope = scopes.get(key);
        if (scope == null) {
            scope = new c_2();
            scopes.put(key, scope);
        }
        return scope;
    }

    public Object O() {
        return remembered.get(groups.peek());
    }
}
