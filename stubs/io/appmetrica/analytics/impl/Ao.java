// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.impl.Ao); nothing is reported anywhere (a JSON merge step the code implements).
// Only the members this app's code calls.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface Ao {
    JSONObject a(JSONObject first, JSONObject second);
}
