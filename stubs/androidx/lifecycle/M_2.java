// Stands in for androidx.lifecycle SavedStateHandleSupport under the R8 name androidx.lifecycle.M_2:
// c(owner) is the real getSavedStateHandlesVM(owner).
package androidx.lifecycle;

public final class M_2 {
    public static ViewModel c(Z_2 owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
