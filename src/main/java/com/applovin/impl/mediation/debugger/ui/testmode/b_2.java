// The app's own click lambda, merged by its build into an obfuscated name in the AppLovin package (testmode.b_2): kind 1 is the confirm dialog's cancel button, which closes the dialog.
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
