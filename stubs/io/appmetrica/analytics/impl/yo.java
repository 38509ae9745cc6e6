// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.impl.yo); nothing is reported anywhere (static a: merges two JSON objects).
// Only the members this app's code calls.
package io.appmetrica.analytics.impl;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class yo {
    /** A copy of first with every key of second put over it. */
    public static JSONObject a(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[] {first, second}) {
                if (source == null) {
                    continue;
                }
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, source.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return merged;
    }

}
