// Stands in for an obfuscated Compose foundation node (R8 name e0.q0_2) holding its A0_2 state in F.
package e0;

public class q0_2 {
    public A0_2 F;

    public q0_2(A0_2 state) {
        this.F = state;
    }
}
