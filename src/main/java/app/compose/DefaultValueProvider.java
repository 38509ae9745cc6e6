/*
 * Configuration lambda for a JSON builder that turns on the encoding of default values.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The configuration action of the shared JSON format in DefaultValues: kind 0 encodes default values. */
public final class DefaultValueProvider implements Function1<Object, Unit> {
    /**
     * Stored, but invoke never reads it.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Any builder that is not an Le.u_2.a_3 fails the cast.
     */
    @Override
    public Unit invoke(Object builder) {
        ((Le.u_2.a_3) builder).settings.put("encodeDefaults", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
