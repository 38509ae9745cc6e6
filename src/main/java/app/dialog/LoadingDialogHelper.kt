/*
 * Holds at most one indeterminate loading dialog in a process-wide object. show builds a
 * horizontal row with a spinner and the loading_message text and displays it, and dismiss closes
 * that dialog and forgets it. Because show does nothing while a dialog is held, repeated show
 * calls without a dismiss never stack dialogs. The next show after a dismiss builds a fresh dialog
 * with the context it is given.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.welmelor.viewer.R

object LoadingDialogHelper {

    /**
     * Null means no loading dialog is held. A held dialog keeps a reference to the context it was
     * built with until dismiss clears it.
     */
    private var dialog: AlertDialog? = null

    fun dismiss() {
        // When nothing is held, the null-safe call skips dismiss and the field simply stays null.
        dialog?.dismiss()
        dialog = null
    }

    fun show(context: Context) {
        // The message string is read on every call, even when a dialog already exists and the text
        // goes unused.
        val msg = context.getString(R.string.loading_message)
        if (dialog == null) {
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                // These padding values are raw pixels, not dp.
                setPadding(30, 30, 30, 30)
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }

            val progressBar = ProgressBar(context).apply {
                isIndeterminate = true
                setPadding(0, 0, 30, 0)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }

            val textView = TextView(context).apply {
                text = msg
                setTextColor(Color.parseColor("#000000"))
                // TextView.textSize takes this value in sp.
                textSize = 20f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }

            layout.addView(progressBar)
            layout.addView(textView)

            dialog = AlertDialog.Builder(context).apply {
                setCancelable(false)
                setView(layout)
            }.create().apply {
                // Neither a back press nor an outside touch closes the dialog, so only dismiss
                // removes it.
                setCancelable(false)
                show()
                val window = this.window
                if (window != null) {
                    // Copying the shown window's attributes and overriding only width and height
                    // makes the dialog wrap its content instead of keeping its default size.
                    val layoutParams = WindowManager.LayoutParams().apply {
                        copyFrom(window.attributes)
                        width = WindowManager.LayoutParams.WRAP_CONTENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    window.attributes = layoutParams
                }
            }
        }
    }


}
