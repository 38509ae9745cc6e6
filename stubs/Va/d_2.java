// Stands in for an obfuscated merged lambda (a Function0 over a target, picked by kind) that
// answers whether its target's state is active; the stand-in holds no state, so it answers false.
package Va;

public final class d_2 implements Vc.a_2<Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
