// Stands in for an obfuscated merged lambda of the image loader's component registry: a Function0
// that runs each of the owner's interceptorFactories (Function0s giving lists) and joins their
// lists.
package Hb;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class B_2 implements Vc.a_2<Object> {
    public final Object owner;
    public final int kind;

    public B_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return joinFactories(owner, "interceptorFactories");
    }

    /** Runs each factory in the owner's list field of that name and joins the lists they give. */
    public static List<Object> joinFactories(Object owner, String field) {
        ArrayList<Object> joined = new ArrayList<>();
        try {
            List<?> factories = (List<?>) owner.getClass().getField(field).get(owner);
            for (Object factory : factories) {
                joined.addAll((List<?>) ((Function0<?>) factory).invoke());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return joined;
    }
}
