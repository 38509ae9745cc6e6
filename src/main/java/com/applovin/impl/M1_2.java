// The app's own click lambda, merged by its build into an obfuscated name in the AppLovin package (M1_2): kind 1 is the rename dialog's close icon, which closes the dialog.
package com.applovin.impl;

import android.app.Dialog;
import android.view.View;

public final class M1_2 implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public M1_2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
