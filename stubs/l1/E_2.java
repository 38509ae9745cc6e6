// Stands in for Compose text's Savers (R8 name l1.E_2): r the TextUnit saver, a(value, saver, scope) saves a value.
package l1;

import kotlin.jvm.functions.Function2;

public final class E_2 {
    /** TextUnit saver: the packed value as a Long. */
    public static final Function2<Object, Object, Object> r = (scope, value) -> ((x1.n_2) value).a;

    @SuppressWarnings("unchecked")
    public static Object a(Object value, Function2<Object, Object, Object> saver, Object scope) {
        return value == null ? Boolean.FALSE : saver.invoke(scope, value);
    }
}
