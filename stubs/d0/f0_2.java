// Stands in for an obfuscated Compose foundation flag source (R8 name d0.f0_2): b() and c() read its two flags.
package d0;

public class f0_2 {
    private volatile boolean first;
    private volatile boolean second;

    public boolean b() {
        return first;
    }

    public boolean c() {
        return second;
    }

    public void set(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
