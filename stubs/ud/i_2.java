// Stands in for kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature tables (R8 name ud.i_2):
// d the special member names, c their JVM signatures; the owner fills them.
package ud;

import java.util.LinkedHashSet;
import java.util.Set;

public final class i_2 {
    public static final Set<String> d = new LinkedHashSet<>();
    public static final Set<String> c = new LinkedHashSet<>();
}
