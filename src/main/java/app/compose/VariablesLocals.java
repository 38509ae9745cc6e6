/*
 * Holds a single composition local, created once when the class loads.
 */
package app.compose;

import r0.N_2;

/** The composition local VariablesPanel provides under "variables"; unprovided, it reads an empty map. */
public final class VariablesLocals {
    public static final N_2 localVariables = new N_2(new ProviderFactory(0));

    /**
     * Private, so the class is never instantiated.
     */
    private VariablesLocals() {
    }
}
