// Stands in for Compose UI's LayoutNode (R8 name b1.z_2), with the members the tree reads:
// c semantics id, h owner, h() its semantics configuration, F() parent, E layout state (b: placed),
// P()/N() (also named requestRemeasure()/requestRelayout()) request a new measure/layout pass.
package b1;

public class z_2 {
    public static final class State {
        public boolean b;
    }

    public final int c;
    public Object h;
    public final State E = new State();
    public z_2 parent;
    public i1.o_2 semantics;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean semanticsInvalid;

    public z_2(int semanticsId) {
        this.c = semanticsId;
    }

    public i1.o_2 h() {
        return semantics;
    }

    public z_2 F() {
        return parent;
    }

    /**
     * This only sets a flag, while Compose's LayoutNode asks its owner to schedule the pass.
     */
    public void P() {
        measurePending = true;
    }

    public void N() {
        layoutPending = true;
    }

    public void requestRemeasure() {
        P();
    }

    public void requestRelayout() {
        N();
    }
}
