/*
 * Shows a confirmation card, inflated from dialog_confirm, that cannot be cancelled and has a
 * cancel and a confirm button. onCreate looks up the views by ID and wraps the root and the two
 * buttons in an ImageCacherDeps. It then reads them back through that object's context,
 * imageLoader and dispatcher fields to set the content, style the buttons and attach click
 * listeners. Key events go to ConfirmKeyListener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.debug.overlay.MultiActionClickListener
import app.images.ImageCacherDeps
import app.summary.LocalizedActivity
import com.applovin.impl.mediation.debugger.ui.testmode.CancelDialogClickListener
import com.welmelor.viewer.R

class ConfirmDialog(@JvmField val host: LocalizedActivity, private val isClassic: Boolean) :
    Dialog(host) {
    private lateinit var binding: ImageCacherDeps

    /**
     * This forwards to Dialog.dismiss only while the dialog is showing, so a repeated call, or one
     * made before show, does nothing.
     */
    override fun dismiss() {
        if (isShowing){
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val from = layoutInflater.inflate(R.layout.dialog_confirm, null, false)
        // Each lookup throws a NullPointerException naming the resource ID when the layout lacks
        // that view, so a layout mismatch fails here at creation.
        val cancelButton = ViewBindings.findChildViewById<AppCompatButton>(from, R.id.btn_cancel)
            ?: throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(R.id.btn_cancel)))
        val confirmButton = ViewBindings.findChildViewById<AppCompatButton>(from, R.id.btn_confirm)
            ?: throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(R.id.btn_confirm)))
        // The message view is only checked for presence, and its reference is not kept.
        ViewBindings.findChildViewById<TextView>(from, R.id.tv_message)
            ?: throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(R.id.tv_message)))
        binding = ImageCacherDeps(from as CardView, cancelButton, confirmButton)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and touches outside the card do not close it, so closing is left to the
        // button listeners and the key listener set below.
        setCancelable(false)
        setContentView(binding.context as CardView)
        // Only the non-classic style gives both buttons the bg_dialog_button background. The
        // classic style keeps the backgrounds defined in the layout.
        if (!isClassic) {
            val background1 = context.resources.getDrawable(R.drawable.bg_dialog_button)
            (binding.imageLoader as AppCompatButton).background = background1
            val background2 = context.resources.getDrawable(R.drawable.bg_dialog_button)
            (binding.dispatcher as AppCompatButton).background = background2
        }
        (binding.imageLoader as AppCompatButton).setOnClickListener(
            MultiActionClickListener(
                this,
                2
            )
        )
        (binding.dispatcher as AppCompatButton).setOnClickListener(
            CancelDialogClickListener(
                this,
                1
            )
        )
        this.setOnKeyListener(ConfirmKeyListener(this))
    }
}
