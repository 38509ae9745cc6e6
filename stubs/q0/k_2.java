// Stands in for an obfuscated Compose foundation text-selection value (R8 name q0.k_2): a() reads it.
package q0;

public class k_2 {
    private final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
