/*
 * Holds a single shared u_2 that v_2.a builds from a DefaultValueProvider of kind 0.
 */
package app.compose;

import Le.u_2;
import Le.v_2;

public final class DefaultValues {
    public static final u_2 defaultValues = v_2.a(new DefaultValueProvider(0));
}
