// Stands in for the renamed androidx.viewbinding.ViewBindings (not served on Maven Central):
// E(id, root) is findChildViewById(root, id), a look-up among the root's children.
package B0;

import android.view.View;
import android.view.ViewGroup;

public final class x_2 {
    private x_2() {
    }

    public static View E(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
