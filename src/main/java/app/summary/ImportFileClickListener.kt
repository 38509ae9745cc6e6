/*
 * Opens the system picker for images when clicked, through the camera activity's
 * pickImageLauncher. Whether the picker allows several images depends on whether the second tab of
 * the camera tab layout is selected at click time. Both paths notify EventTracker just before
 * launching.
 */
package app.summary

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.tracking.EventTracker
import databinding.CameraBinding
import com.welmelor.viewer.ui.CameraActivity
import com.google.android.material.tabs.TabLayout

internal class ImportFileClickListener(
    private val activity: CameraActivity,
    private val binding: CameraBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The double-bang throws if the layout has fewer than two tabs, and the parent check
        // throws if that tab is detached.
        val tabAt: TabLayout.Tab = binding.tabLayout.getTabAt(1)!!
        val tabLayout = tabAt.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
        // A selectedTabPosition of -1 means no tab is selected, so the multi-select path is taken
        // only when this exact tab is selected.
        val isSelected = tabLayout.selectedTabPosition != -1 && tabLayout.selectedTabPosition == tabAt.position
        val pickImageLauncher: ActivityResultLauncher<Intent> = activity.pickImageLauncher
        if (isSelected) {
            val intent = Intent()
            intent.setType("image/*")
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
            intent.setAction("android.intent.action.GET_CONTENT")
            EventTracker.onExternalActivityLaunch()
            pickImageLauncher.launch(intent)
        } else {
            val intent = Intent()
            intent.setType("image/*")
            intent.setAction("android.intent.action.GET_CONTENT")
            EventTracker.onExternalActivityLaunch()
            pickImageLauncher.launch(intent)
        }
    }
}
