/*
 * Declares a contract over c5.f_2 requests: create returns a c5.d_2 directly, while load also
 * takes an Mc.c_2 continuation. Environment gathers the application context, the c5.f_2.b_2.o
 * settings and a new i_2.a_2.
 */
package app.ui.viewer;

import android.content.Context;

import O4.i_2;

public interface Loader {
    c5.d_2 create(c5.f_2 request);

    Object load(c5.f_2 request, Mc.c_2 continuation);

    public static final class Environment {
        public final Context appContext;
        public final i_2.a_2 parser;
        public final c5.f_2.b_2 settings;

        public Environment(Context context) {
            super();
            Context applicationContext = context.getApplicationContext();
            this.appContext = applicationContext;
            this.settings = c5.f_2.b_2.o;
            this.parser = new i_2.a_2();
        }
    }
}
