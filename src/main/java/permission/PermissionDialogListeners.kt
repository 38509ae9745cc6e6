/*
 * Provides the two buttons of the permission dialog. Each dismisses the dialog and then passes a
 * boolean to the shared action: true when the user goes to settings, false when the user quits.
 */
package permission

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/** "Go to settings": opens the app's settings page, and [action] re-asks when the app resumes. */
class PositiveClickListener(
    private val builder: AlertDialog.Builder,
    private val action: (Any) -> Unit,
    private val activity: AppCompatActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the action runs and before the settings page opens.
        dialog.dismiss()
        action(true)
        // The "package:" URI targets this app's own details page in system settings.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
    }
}

/** "Quit": [action] reports the permissions as denied. */
class NegativeClickListener(
    private val builder: AlertDialog.Builder,
    private val action: (Any) -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // false is the only value this button sends; no activity is started.
        action(false)
    }
}
