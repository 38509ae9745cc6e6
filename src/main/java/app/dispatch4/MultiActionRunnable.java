/*
 * Runnable whose kind selects which deferred call to make with up to three stored objects. Kind 0
 * passes an mx0 and a va0 to a cj3. Kind 1 hands two strings to a static adview method. Other
 * kinds forward a key and event to the q field of the object reached through ui.b.this$0.
 */
package app.dispatch4;

import E2.n_2;

import H2.H_2;

import N2.C_2;
import N2.g_2;

import d3.q_2;

import yads.cj3;
import yads.mx0;
import yads.va0;

/**
 * Picks one of three calls by kind.
 */
public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public MultiActionRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                mx0 message = (mx0) second;
                va0 error = (va0) third;
                ((cj3) first).b(message, error);
                return;
            }
            case 1: {
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) first, (String) second, (String) third);
                return;
            }
            default: {
                q_2 ui = (q_2) first;
                // The getClass() call is used only to throw NullPointerException right away if ui
                // is null. outer.getClass() below does the same for outer.
                ui.getClass();
                // Static read that makes sure H_2 is initialized
                int classInit = H_2.a_5;
                C_2 outer = ui.b.this$0;
                outer.getClass();
                n_2 key = (n_2) second;
                g_2 event = (g_2) third;
                outer.q.D(key, event);
                return;
            }
        }
    }
}
