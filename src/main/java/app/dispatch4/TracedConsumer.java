/*
 * Serves two interfaces, and its two slots hold different types in each. As a g8.d_2, e wraps the
 * call to trackable.f.e in an Android trace section named by the first slot. As an mf1, invoke
 * forwards an af_2 event with a ye_2 and either a pa0 or an oj3 to kb0.
 */
package app.dispatch4;

import android.os.Trace;

import g8.u_2;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.oj3;
import yads.pa0;
import yads.ye_2;

public final class TracedConsumer implements mf1, g8.d_2 {
    public final int kind;
    public final Object name;
    public final Object owner;
    public TracedConsumer(int kind, Object name, Object owner) {
        this.kind = kind;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public Object e(u_2 intent) {
        String sectionName = (String) this.name;
        g8.a_2 trackable = (g8.a_2) this.owner;
        try {
            Trace.beginSection(sectionName);
            // The section opens before the delegate runs, and finally closes it even if e throws.
            // This keeps begin and end balanced on this thread.
            return trackable.f.e(intent);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public void invoke(Object event) {
        switch (kind) {
            // Kind 0 expects owner to be a pa0, and every other kind expects an oj3. The name slot
            // must hold a ye_2 here, not a String.
            case 0: {
                pa0 worker = (pa0) this.owner;
                kb0.b((ye_2) this.name, worker, (af_2) event);
                return;
            }
            default: {
                oj3 request = (oj3) this.owner;
                kb0.a((ye_2) this.name, request, (af_2) event);
                return;
            }
        }
    }
}
