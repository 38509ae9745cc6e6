/*
 * Runnable whose kind, from 0 to 10 and above, selects one deferred call on a target with at most
 * one argument. Most kinds just cast and delegate. Kind 6 synchronizes on its key before
 * forwarding it. Kind 7 runs a wrapped Runnable and reports its exceptions to a handler instead of
 * throwing. The default kind marks a named use case inactive in a map held by the u_2 target, then
 * calls L().
 */
package app.dispatch4;

import H2.H_2;

import N2.C_2;

import android.webkit.WebView;

import com.applovin.impl.f6_2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.k_2;
import com.vungle.ads.internal.ui.e_2;

import d3.q_2;

import h8.h_2$a;

import io.appmetrica.analytics.impl.ig;
import io.appmetrica.analytics.impl.jg;
import io.appmetrica.analytics.impl.tg;

import java.util.LinkedHashMap;

import u8.g_2;

import v.u_2;

import yads.cj3;
import yads.g9_2;
import yads.io_2;
import yads.oj3;
import yads.ps;

public final class MultiCaseRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public MultiCaseRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((cj3) this.target).a((oj3) this.arg);
                return;
            }
            case 1: {
                io_2.a((io_2) this.target, (g9_2) this.arg);
                return;
            }
            case 2: {
                ps.a((ps) this.target, (g9_2) this.arg);
                return;
            }
            case 3: {
                f6_2.e((f6_2) this.target, (MaxErrorImpl) this.arg);
                return;
            }
            case 4: {
                k_2.b((k_2) this.target, (String) this.arg);
                return;
            }
            case 5: {
                e_2.i((e_2) this.target, (WebView) this.arg);
                return;
            }
            case 6: {
                q_2 ui = (q_2) this.target;
                N2.f_2 key = (N2.f_2) this.arg;
                ui.getClass();
                // Empty lock acquisition acts as a memory barrier on the key
                synchronized (key) {
                }
                // inner.this$0 is the enclosing C_2. Its q field receives the key once the lock
                // above has been taken and released.
                C_2.b_2 inner = ui.b;
                // Static read that makes sure H_2 is initialized
                int classInit = H_2.a_5;
                inner.this$0.q.a(key);
                return;
            }
            case 7: {
                Runnable callback = (Runnable) this.target;
                // Only Exception is caught: an Error from the callback still escapes run.
                try {
                    callback.run();
                } catch (Exception error) {
                    ((h_2$a) this.arg).this$0.k(error);
                }
                return;
            }
            case 8: {
                ig.a((jg) this.target, (tg) this.arg);
                return;
            }
            case 9: {
                g_2 message = (g_2) this.arg;
                ((m8.v_2) this.target).a(message);
                return;
            }
            default: {
                u_2 camera = (u_2) this.target;
                String str = (String) this.arg;
                // The use-case name is logged before the state change, even when the map has no
                // entry for it.
                camera.u("Use case " + str + " INACTIVE", null);
                LinkedHashMap map = camera.b.b;
                // An entry is dropped only when both flags end up false. If e is still true, the
                // entry stays with f cleared.
                if (map.containsKey(str)) {
                    androidx.camera.core.impl.K0_2.a_2 stateEntry = (androidx.camera.core.impl.K0_2.a_2) map.get(str);
                    stateEntry.f = false;
                    if (!stateEntry.e) {
                        map.remove(str);
                    }
                }
                // L() runs whether or not the name was in the map.
                camera.L();
                return;
            }
        }
    }
}
