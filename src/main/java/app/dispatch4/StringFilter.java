/*
 * Predicate that casts each value to String and accepts it when rd0.a returns true.
 */
package app.dispatch4;

import yads.og2;
import yads.rd0;

public final class StringFilter implements og2 {
    public StringFilter() {}

    @Override
    public final boolean apply(Object value) {
        return rd0.a((String) value);
    }
}
