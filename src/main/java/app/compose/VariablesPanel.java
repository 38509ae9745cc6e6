/*
 * Renders the content with a one-entry map, built by F_2.t from a pair, provided through
 * VariablesLocals.localVariables. After rendering or skipping, it registers a VariablesContent on
 * the restart scope so that the same inputs can be rendered again.
 */
package app.compose;

import Gc.o_2;

import Hc.F_2;

import androidx.compose.runtime.Composer;

import java.util.Map;

import r0.A_2;

/**
 * Provides the given variables map to the content under the key {@code "variables"}.
 */
public final class VariablesPanel {

    public static final VariablesPanel INSTANCE = new VariablesPanel();

    public final void render(final Map variables, final z0.e_2 content, Composer composer, final int changed) {
        androidx.compose.runtime.a_2 restartComposer = composer.g(-1225140388);
        // Whether x reports the map as changed picks 4 or 2, which is combined with the caller's
        // changed bits.
        int dirty = (restartComposer.x(variables) ? 4 : 2) | changed;
        // When p returns false, B() is called and the content is not rendered on this pass.
        if (restartComposer.p(dirty & 1, (dirty & 0x13) != 18)) {
            A_2.a(VariablesLocals.localVariables.b(F_2.t(new o_2<>("variables", variables))), content, restartComposer, 56);
        } else {
            restartComposer.B();
        }
        // T() may return null, and only a non-null scope gets the VariablesContent stored in its d
        // field.
        androidx.compose.runtime.c_2 scope = restartComposer.T();
        if (scope != null) {
            scope.d = new VariablesContent(this, variables, content, changed);
        }
    }
}
