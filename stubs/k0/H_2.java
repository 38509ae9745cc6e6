// Stands in for an obfuscated Compose foundation node (R8 name k0.H_2): q.b() reads its state's flag.
package k0;

public class H_2 {
    public static final class State {
        private boolean flag;

        public boolean b() {
            return flag;
        }

        public void set(boolean flag) {
            this.flag = flag;
        }
    }

    public final State q = new State();
}
