// Stands in for androidx.lifecycle.ViewModelStoreOwner under the R8 name androidx.lifecycle.Z_2.
package androidx.lifecycle;

public interface Z_2 extends ViewModelStoreOwner {
}
