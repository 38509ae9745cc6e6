// Stands in for an obfuscated SDK object with static steps a(self, value) and c(self).
package I9;

public abstract class b_2 {
    public static void a(b_2 self, String value) {
        self.d(value);
    }

    public static void c(b_2 self) {
        self.e();
    }

    protected abstract void d(String value);

    protected abstract void e();
}
