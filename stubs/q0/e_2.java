// Stands in for Compose foundation's SelectionRegistrar (R8 name q0.e_2): subselections by selectable id;
// h() notifies that a selection update ended.
package q0;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<Object, Object> subselections = new HashMap<>();
    private int updates;

    /**
     * Only counts the call here, while Compose's registrar runs its selection-update-end callback
     * instead.
     */
    public void h() {
        updates++;
    }
}
