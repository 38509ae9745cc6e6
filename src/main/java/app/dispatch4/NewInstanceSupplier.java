/*
 * Supplies a new zd0 on every get call, so no two callers share an instance.
 */
package app.dispatch4;

import yads.y43;
import yads.zd0;

public final class NewInstanceSupplier implements y43 {
    public NewInstanceSupplier() {}

    @Override
    public final Object get() {
        return new zd0();
    }
}
