// Stands in for Gson's GsonBuilder under its R8 name com.google.gson.e_2: k the strictness, a() builds a real Gson.
package com.google.gson;

public final class e_2 {
    public s_2 k;

    public Gson a() {
        GsonBuilder builder = new GsonBuilder();
        // Only LENIENT is passed on, so STRICT still gives Gson's default legacy-strict reading,
        // unlike GsonBuilder with that strictness set.
        if (k == s_2.LENIENT) builder.setLenient();
        return builder.create();
    }
}
