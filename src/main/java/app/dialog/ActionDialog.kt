/*
 * Shows a dialog whose layout comes from a lazily created view binding and whose width is 90% of
 * the screen. Its cancel and confirm buttons run SwitchTask and ClickAction against this dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import app.databinding.DialogActionBinding
import app.premium.ui.ConfirmCallback
import app.providers.BindingProvider
import app.support2.ClickAction
import app.support3.SwitchTask
import com.evtavo.office.setSafeOnClickListener

class ActionDialog(context: Context) : Dialog(context) {

    /**
     * The binding is lazy, so it is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding: Lazy<DialogActionBinding> = lazy(BindingProvider(this, 4))

    var callback: ConfirmCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // On a 1080 px wide screen this gives 1080 * 0.90 = 972 px, and toInt drops any fraction.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val value = binding.value
        value.btnCancel.setSafeOnClickListener { SwitchTask(this, 5).invoke() }
        value.btnConfirm.setSafeOnClickListener { ClickAction(this, 2).invoke() }
    }


}
