/*
 * Inflates the two-button action dialog layout and finds its buttons by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.welmelor.viewer.R

/** Binding of dialog_action. */
class DialogActionBinding(val root: LinearLayout, val btnCancel: AppCompatButton, val btnConfirm: AppCompatButton) {
    companion object {
        fun inflate(inflater: LayoutInflater): DialogActionBinding {
            // With no parent, the root's layout attributes are not applied; the dialog hosts the
            // view itself.
            val root = inflater.inflate(R.layout.dialog_action, null, false) as LinearLayout
            return DialogActionBinding(root, root.findViewById(R.id.btnCancel), root.findViewById(R.id.btnConfirm))
        }
    }
}
