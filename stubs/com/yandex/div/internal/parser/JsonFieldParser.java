// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.autofill.MultiAdapter.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.internal.parser;

public class JsonFieldParser {
    public static boolean a(String value) {
        return !value.isEmpty();
    }
}
