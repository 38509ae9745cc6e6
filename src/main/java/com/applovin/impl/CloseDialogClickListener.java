// The rename dialog's close icon (kind 1): closes the dialog.
package com.applovin.impl;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it was built with on every click.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public CloseDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog whatever the kind or the clicked view.
        dialog.dismiss();
    }
}
