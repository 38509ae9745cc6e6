// Stands in for an obfuscated merged lambda of the image loader's component registry: a Function0
// giving a one-element list of the pair (factory, type).
package O4;

public final class d_2 implements Vc.a_2<Object> {
    public final int kind;
    public final Object factory;
    public final Object type;

    public d_2(int kind, Object factory, Object type) {
        this.kind = kind;
        this.factory = factory;
        this.type = type;
    }

    @Override
    public Object invoke() {
        return java.util.Collections.singletonList(new Gc.o_2<>(factory, type));
    }
}
