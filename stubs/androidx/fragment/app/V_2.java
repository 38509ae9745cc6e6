// Stands in for androidx.fragment.app SpecialEffectsController under its R8 name V_2: b pending operations,
// c running operations; a_2 an operation.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class V_2 {
    public static class a_2 {
        public final Fragment fragment;

        public a_2(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    public final List<a_2> b = new ArrayList<>();
    public final List<a_2> c = new ArrayList<>();
}
