// The confirm dialog's cancel button (kind 1): closes the dialog.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it was built with on every click.
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public CancelDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No check on the kind or the view: every click closes the dialog.
        dialog.dismiss();
    }
}
