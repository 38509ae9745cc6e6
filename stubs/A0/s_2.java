// Stands in for an obfuscated merged lambda of the image loader's component registry: a Function0
// giving a one-element list of the value it wraps.
package A0;

public final class s_2 implements Vc.a_2<Object> {
    public final Object value;
    public final int kind;

    public s_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Every kind gives the same list.
     */
    @Override
    public Object invoke() {
        return java.util.Collections.singletonList(value);
    }
}
