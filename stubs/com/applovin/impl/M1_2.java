// Stand-in for a class of the AppLovin MAX SDK with an obfuscated name (M1_2) into which the app's build merged one of its own click lambdas: kind 1 is the rename dialog's close icon, which closes the dialog.
// Only the members this app's code calls.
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
