/*
 * Click listener carrying a target and one extra argument. Action 0 attaches the overlay's
 * debugDataManager to the argument taken as a Context, and any other id passes the target, the
 * argument as a CheckBox, and the clicked view to g72.a.
 */
package app.debug.overlay;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import yads.g72;

public final class SecondaryClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public SecondaryClickListener(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DebugDataManager debugDataManager = ((DebugOverlayView) this.target).debugDataManager;
                // A null manager turns the click into a no-op.
                if (debugDataManager != null) {
                    debugDataManager.attach((Context) this.argument);
                    return;
                }
                return;
            default:
                g72.a((g72) this.target, (CheckBox) this.argument, view);
                return;
        }
    }
}
