// Stands in for Gson's JsonIOException under its R8 name com.google.gson.j (a real JsonParseException).
package com.google.gson;

public class j extends JsonParseException {
    public j(String message) {
        super(message);
    }
}
