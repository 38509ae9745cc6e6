// Stand-in for the Google Play services app-set ID type com.google.android.gms.appset.AppSetIdInfo (an advertising-side ID; the code only passes it on).
// Only the members this app's code calls.
package com.google.android.gms.appset;

public class AppSetIdInfo {
    private final String id;
    private final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
