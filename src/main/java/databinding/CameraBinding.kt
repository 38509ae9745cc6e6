/*
 * Holds the camera screen's views, built by inflate from the layout's ids in constructor order. It
 * is a plain class, not a ViewBinding, and adds alias properties so one view answers to several
 * names. tabHint and tabBackButton are not fields but are looked up on each access.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.welmelor.viewer.R

/** The camera screen's views (layout activity_camera, 2131558442). */
class CameraBinding(
    val root: ConstraintLayout,
    val tabLayout: TabLayout,
    val previewCard: FrameLayout,
    val previewView: PreviewView,
    val resultView: ImageView,
    val faces: View,
    val dimIconStart: ImageView,
    val fullIconStart: ImageView,
    val fullIconEnd: ImageView,
    val dimIconEnd: ImageView,
    val textSides: TextView,
    val flashContainer: FrameLayout,
    val btnImport: ImageView,
    val btnRemoveLast: ImageView,
    val btnCapture: ImageView,
    val countView: NotificationBadge,
    val btnDone: TextView
) {
    // The names the camera's click handlers use for these views
    val done get() = btnDone
    val statusText get() = textSides
    val container get() = flashContainer
    /**
     * Aliases return the same object: singleModeCard and singleButton are both dimIconStart, so
     * state set through either name shows on that one view.
     */
    val singleModeCard get() = dimIconStart
    val facesModeCard get() = fullIconStart
    val sidesModeCard get() = fullIconEnd
    val multiModeCard get() = dimIconEnd
    val singleButton get() = dimIconStart
    val facesButton get() = fullIconStart
    val sidesButton get() = fullIconEnd
    val multiButton get() = dimIconEnd
    /**
     * Looked up in root on every read; a missing id throws, because the result must be a non-null
     * View.
     */
    val tabHint: View get() = root.findViewById(R.id.tab_hint)
    val hintView get() = tabHint
    val tabBackButton: View get() = root.findViewById(R.id.tab_back_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CameraBinding {
            // Inflated with no parent and not attached, so the caller sets root as content. The
            // cast fails for any other root type.
            val v = inflater.inflate(R.layout.activity_camera, null, false)
            return CameraBinding(
                v as ConstraintLayout, v.findViewById(R.id.tab_layout), v.findViewById(R.id.preview_card),
                v.findViewById(R.id.preview_view), v.findViewById(R.id.result_view), v.findViewById(R.id.faces),
                v.findViewById(R.id.dim_icon_start), v.findViewById(R.id.full_icon_start),
                v.findViewById(R.id.full_icon_end), v.findViewById(R.id.dim_icon_end), v.findViewById(R.id.text_sides),
                v.findViewById(R.id.flash_container), v.findViewById(R.id.btn_import),
                v.findViewById(R.id.btn_remove_last), v.findViewById(R.id.btn_capture),
                v.findViewById(R.id.count_view), v.findViewById(R.id.btn_done)
            )
        }
    }
}
