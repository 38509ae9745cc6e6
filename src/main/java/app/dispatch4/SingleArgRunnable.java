/*
 * Runnable that makes one stored target carry out a single deferred action chosen by kind. Kinds 0
 * to 3 map to s61, uj, wg and l4_2 calls.
 */
package app.dispatch4;

import com.applovin.impl.l4_2;
import com.applovin.impl.sdk.k_2;

import yads.s61;
import yads.uj;
import yads.vg;
import yads.wg;

public final class SingleArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public SingleArgRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind from 4 upward falls to the default and calls k_2.k, so the target must then
        // be a k_2.
        switch (kind) {
            case 0: {
                s61.a((s61) this.target);
                return;
            }
            case 1: {
                ((uj) this.target).b();
                return;
            }
            case 2: {
                wg.a((vg) this.target);
                return;
            }
            case 3: {
                l4_2.j((l4_2) this.target);
                return;
            }
            default: {
                k_2.k((k_2) this.target);
                return;
            }
        }
    }
}
