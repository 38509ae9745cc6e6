// Stands in for a JSON format object (kotlinx.serialization Json renamed) built by Le.v_2.a from
// a builder action; it keeps the builder's settings.
package Le;

import java.util.Map;

public final class u_2 {
    public final Map<String, Object> settings;

    public u_2(Map<String, Object> settings) {
        this.settings = settings;
    }

    /** The builder a configuration action fills. */
    public static final class a_3 {
        public final Map<String, Object> settings = new java.util.LinkedHashMap<>();
    }
}
