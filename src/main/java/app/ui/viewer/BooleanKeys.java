/*
 * Provides one shared i_2.b_2 constant constructed with Boolean.TRUE.
 */
package app.ui.viewer;

import O4.i_2;

public final class BooleanKeys {
    public static final i_2.b_2<Boolean> TRUE = new i_2.b_2<>(Boolean.TRUE);
}
