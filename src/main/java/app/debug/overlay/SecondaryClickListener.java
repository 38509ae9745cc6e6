package app.debug.overlay;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import yads.g72;

/**
 * Like MultiActionClickListener, but it carries a second object. Id 0 needs a DebugOverlayView
 * target and a Context argument. Any other id needs a g72 target and a CheckBox argument.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public SecondaryClickListener(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DebugDataManager debugDataManager = ((DebugOverlayView) obj2).debugDataManager;
                // Without a debug data manager the click does nothing.
                if (debugDataManager != null) {
                    debugDataManager.attach((Context) obj);
                    return;
                }
                return;
            default:
                g72.a((g72) obj2, (CheckBox) obj, view);
                return;
        }
    }
}
