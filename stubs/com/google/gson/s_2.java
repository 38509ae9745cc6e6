// Stands in for Gson's Strictness under its R8 name com.google.gson.s_2.
package com.google.gson;

public enum s_2 {
    LEGACY_STRICT,
    LENIENT,
    STRICT
}
