/*
 * Inflates the action dialog's binding with the dialog's own layout inflater each time it is
 * invoked.
 */
package app.providers

import app.databinding.DialogActionBinding
import app.dialog.ActionDialog

/** A dialog's view binding, built on first use (kind 4: the action dialog's). */
class BindingProvider(private val target: Any, private val kind: Int) : () -> DialogActionBinding {
    override fun invoke(): DialogActionBinding = DialogActionBinding.inflate((target as ActionDialog).layoutInflater)
}
