// Stands in for androidx.fragment.app.DialogFragment under its R8 name l_2 (extends the real one):
// f(dialogFragment) is its dismiss runnable.
package androidx.fragment.app;

import android.app.Dialog;

public class l_2 extends DialogFragment {
    public static void f(l_2 fragment) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) fragment.onDismiss(dialog);
    }
}
