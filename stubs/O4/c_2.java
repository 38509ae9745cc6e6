// Stands in for an obfuscated merged lambda of the image loader's component registry: a Function0
// that runs each of the owner's eventListenerFactories (Function0s giving lists) and joins their
// lists.
package O4;

public final class c_2 implements Vc.a_2<Object> {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Hb.B_2.joinFactories(owner, "eventListenerFactories");
    }
}
