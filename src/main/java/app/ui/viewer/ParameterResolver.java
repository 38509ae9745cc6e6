/*
 * Looks up a typed key in one or two maps in priority order, and falls back to the key's own field
 * a when every lookup gives null.
 */
package app.ui.viewer;

import O4.i_2;

public final class ParameterResolver {

    public static <T> T resolve(c5.f_2 params, i_2.b_2<T> key) {
        T value;
        // The map in s takes priority over the one reached through u.n, and a key stored with a
        // null value counts as absent.
        if ((value = (T) params.s.a.get(key)) != null) return value;
        if ((value = (T) params.u.n.a.get(key)) != null) return value;
        return key.a;
    }

    public static <T> T resolveMain(c5.m_2 params, i_2.b_2<T> key) {
        T value;
        if ((value = (T) params.j.a.get(key)) != null) return value;
        return key.a;
    }

    public static <T> T resolveDefault(i_2 values, i_2.b_2<T> key) {
        T value;
        return
        (value = (T) values.a.get(key)) != null ? value : key.a;
    }
}
