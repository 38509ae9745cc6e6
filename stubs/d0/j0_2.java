// Stands in for an obfuscated Compose foundation node (R8 name d0.j0_2): p.d.k() reads its current offset.
package d0;

public class j0_2 {
    public static final class State {
        public final l0_2.Counter d = new l0_2.Counter();
    }

    public final State p = new State();
}
