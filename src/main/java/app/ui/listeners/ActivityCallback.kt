package app.ui.listeners

import android.app.Activity
import android.content.Intent
import com.welmelor.viewer.ui.MainActivity

/**
 * What a home-screen tile opens once storage access has been granted after asking for it:
 * kind 2 the Excel list, 5 the text list.
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("documentObj", "excelFiles"))
            5 -> activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("documentObj", "txtFiles"))
        }
    }
}
