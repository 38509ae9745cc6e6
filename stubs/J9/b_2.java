// Stands in for an obfuscated SDK object whose nested c_2 has a static step a(self).
package J9;

public class b_2 {
    public abstract static class c_2 {
        public static void a(c_2 self) {
            self.b();
        }

        protected abstract void b();
    }
}
