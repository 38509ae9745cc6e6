/*
 * Holds the panel, the map and the content so that a later invoke can call render again with those
 * same inputs and the composer it is handed. The changed value given to the constructor is not
 * stored. The changed argument of invoke is read but not passed on; render always receives
 * o_2.z(49) instead.
 */
package app.compose;

import F.o_2;

import Gc.G_2;

import Vc.p_2;

import androidx.compose.runtime.Composer;

import java.util.Map;

/**
 * Restart lambda that re-invokes {@link VariablesPanel#render}.
 */
public final class VariablesContent implements p_2 {
    public final Map variables;
    public final z0.e_2 content;
    public final VariablesPanel panel;

    public VariablesContent(VariablesPanel panel, Map variables, z0.e_2 content, int changed) {
        this.panel = panel;
        this.variables = variables;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        this.panel.render(this.variables, this.content, composer, o_2.z(49));
        return G_2.a;
    }
}
