// Stands in for Coil's ImageRequest under its R8 name c5.f_2: data, memory cache policy, transition factory,
// s its extras, u the defaults it falls back to; b_2 the defaults (o the built-in ones), a_2 the builder.
package c5;

import android.content.Context;

public final class f_2 {
    public static final class b_2 {
        public static final b_2 o = new b_2(O4.i_2.EMPTY);

        public final O4.i_2 n;

        public b_2(O4.i_2 extras) {
            this.n = extras;
        }
    }

    public static final class a_2 {
        public final Context context;
        public Object c;
        public c_2 j;
        public R4.c_2.a_2 f;
        public O4.i_2 extras = O4.i_2.EMPTY;
        public b_2 defaults = b_2.o;

        public a_2(Context context) {
            this.context = context;
        }

        public f_2 a() {
            // An unset policy becomes ENABLED here instead of the defaults' policy, and null data
            // stays null where Coil substitutes NullRequestData.
            return new f_2(context, c, j == null ? c_2.ENABLED : j, f, extras, defaults);
        }
    }

    public final Context context;
    public final Object data;
    public final c_2 memoryCachePolicy;
    public final R4.c_2.a_2 transitionFactory;
    public final O4.i_2 s;
    public final b_2 u;

    public f_2(Context context, Object data, c_2 memoryCachePolicy, R4.c_2.a_2 transitionFactory, O4.i_2 extras, b_2 defaults) {
        this.context = context;
        this.data = data;
        this.memoryCachePolicy = memoryCachePolicy;
        this.transitionFactory = transitionFactory;
        this.s = extras;
        this.u = defaults;
    }
}
