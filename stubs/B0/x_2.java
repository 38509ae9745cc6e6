// Stands in for the renamed androidx.viewbinding.ViewBindings: E(id, root) is
// findChildViewById(root, id) (delegates to androidx.viewbinding.ViewBindings).
package B0;

import android.view.View;

public final class x_2 {
    public static View E(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
