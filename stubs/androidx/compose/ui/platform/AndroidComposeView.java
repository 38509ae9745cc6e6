// Stands in for Compose UI's AndroidComposeView (the view that hosts a composition); no Compose UI
// is linked in this build, so it is a plain ViewGroup with no children of its own.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
