// Stands in for an obfuscated Compose foundation state (R8 name d0.l0_2): a its counter source, a.k() the count.
package d0;

public class l0_2 {
    public static final class Counter {
        private int count;

        public int k() {
            return count;
        }

        public void set(int count) {
            this.count = count;
        }
    }

    public final Counter a = new Counter();
}
