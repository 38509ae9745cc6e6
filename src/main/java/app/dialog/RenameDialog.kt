/*
 * Shows a rename dialog for the file at path that cannot be cancelled. It has an edit field
 * prefilled with the file name up to its last dot, a rename text and a close icon. onCreate must
 * run before rename, because it sets the file, binding and presenter that rename hands to
 * RenamePresenter.rename along with the typed text, the callback and this dialog. Taps go to
 * RenameClickListener and CloseDialogClickListener, and key events go to RenameKeyListener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.adapter.RenameCallback
import app.databinding.RenameBinding
import androidx.viewbinding.ViewBindings
import app.files.RenamePresenter
import app.files.WhitespaceCollapsingWatcher
import com.applovin.impl.RenameClickListener
import com.applovin.impl.CloseDialogClickListener
import com.welmelor.viewer.R
import java.io.File

class RenameDialog(context: FragmentActivity, private val path: String,private val callback: RenameCallback) :
    Dialog(context) {

    /**
     * These three fields are assigned only in onCreate, so reading any of them earlier, for
     * example through rename, throws UninitializedPropertyAccessException.
     */
    private lateinit var file: File
    private lateinit var binding: RenameBinding
    private lateinit var presenter: RenamePresenter

    /**
     * This forwards to Dialog.dismiss only while the dialog is showing, so a repeated or early
     * call does nothing.
     */
    override fun dismiss() {
        if (isShowing){
            super.dismiss()
        }
    }

    /** The rename action: the typed name, with the file's extension kept. */
    fun rename() = presenter.rename(file, binding.edtName.text.toString(), callback, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.file = File(path)
        // This request has to come before setContentView, because Android rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val from = layoutInflater.inflate(R.layout.dialog_rename, null, false)
        val renameText = ViewBindings.findChildViewById<TextView>(from, R.id.tv_rename)
            ?: throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(R.id.tv_rename)))
        val nameEdit = ViewBindings.findChildViewById<EditText>(from, R.id.edt_name)
            ?: throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(R.id.edt_name)))
        val closeIcon = ViewBindings.findChildViewById<ImageView>(from, R.id.iv_close)
            ?: throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(R.id.iv_close)))
        binding = RenameBinding(from as ConstraintLayout,renameText,nameEdit,closeIcon)
        setContentView(from)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setCancelable(false)
        // The presenter receives the dialog's context, not the FragmentActivity passed to the
        // constructor.
        presenter = RenamePresenter().apply { context = this@RenameDialog.context }
        with(binding) {
            // The watcher is attached before setText, so the prefilled name also passes through
            // it.
            edtName.addTextChangedListener(WhitespaceCollapsingWatcher(edtName))
            tvRename.setOnClickListener(RenameClickListener(this@RenameDialog, 1))
            ivClose.setOnClickListener(CloseDialogClickListener(this@RenameDialog, 1))
            // For "report.final.pdf" this gives "report.final". A name without a dot, such as
            // "README", is kept whole.
            edtName.setText(file.name.substringBeforeLast("."))
            setOnKeyListener(RenameKeyListener(this@RenameDialog))
        }
    }


}
