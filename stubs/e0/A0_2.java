// Stands in for an obfuscated Compose foundation state holder (R8 name e0.A0_2): a is a flag source, b an optional other holder.
package e0;

public final class A0_2 {
    public final d0.f0_2 a;
    public d0.f0_2 b;

    public A0_2(d0.f0_2 a, d0.f0_2 b) {
        this.a = a;
        this.b = b;
    }
}
