// Stands in for an obfuscated SDK object with a static step a(self, map) that hands it a map.
package G9;

import java.util.HashMap;

public abstract class a_2 {
    public static void a(a_2 self, HashMap map) {
        self.b(map);
    }

    protected abstract void b(HashMap map);
}
