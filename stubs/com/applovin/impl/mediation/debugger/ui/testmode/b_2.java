// Stand-in for a class of the AppLovin MAX SDK with an obfuscated name (testmode.b_2) into which the app's build merged one of its own click lambdas: kind 1 is the confirm dialog's cancel button, which closes the dialog.
// Only the members this app's code calls.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.app.Dialog;
import android.view.View;

public final class b_2 implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public b_2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
