/*
 * Turns a kind number into one screen launch, run once the access a screen asked for has been
 * granted. Each kind builds its own Intent from the stored activity, and kind 3 also closes that
 * activity after starting the camera.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.FavoriteScreen
import com.welmelor.viewer.ui.MainActivity

/**
 * What a screen opens once the access it asked for has been granted: for the home-screen tiles
 * (storage) kind 2 the Excel list, 4 the favourites, 5 the text list; for the More screen's scan to
 * merge (camera) kind 3 the camera in merge mode, closing the More screen.
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        // Any other kind matches no branch, so run does nothing.
        when (kind) {
            2 -> activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("documentObj", "excelFiles"))
            3 -> {
                activity.startActivity(
                    Intent(activity, CameraActivity::class.java)
                        .putExtra("documentObj", "pdfFiles").putExtra("documentObjMerge", "FromMerge")
                )
                // Finishing after startActivity takes the More screen off the back stack, so back
                // from the camera skips it.
                activity.finish()
            }
            4 -> activity.startActivity(Intent(activity, FavoriteScreen::class.java))
            5 -> activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("documentObj", "txtFiles"))
        }
    }
}
