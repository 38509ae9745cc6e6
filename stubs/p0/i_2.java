// Stands in for an obfuscated Compose foundation text-selection state (R8 name p0.i_2):
// a the layout-coordinates provider, b the selection registrar, c the selectable id.
package p0;

import kotlin.jvm.functions.Function0;

public class i_2 {
    public final Function0<Object> a;
    public final q0.e_2 b;
    public final Object c;

    public i_2(Function0<Object> coordinates, q0.e_2 registrar, Object selectableId) {
        this.a = coordinates;
        this.b = registrar;
        this.c = selectableId;
    }
}
