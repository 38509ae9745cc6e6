// Stands in for an obfuscated Compose recomposition handler: d its recomposer, b the sink told of
// each ticket (g), i the tickets by composition.
package N;

import java.util.HashMap;
import java.util.Map;

public class j {
    public Object d;
    public a_3 b;
    public final Map<Object, Object> i = new HashMap<>();

    public interface a_3 {
        void g(Object ticket);
    }
}
