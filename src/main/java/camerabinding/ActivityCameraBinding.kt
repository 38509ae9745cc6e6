package camerabinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge

/** The camera screen's views as splash.LazyViews binds them from layout activity_camera, in its look-up order. */
class ActivityCameraBinding(
    val root: ConstraintLayout,
    val badge: NotificationBadge,
    val constraintLayout1: ConstraintLayout,
    val imageView1: ImageView,
    val constraintLayout2: ConstraintLayout,
    val textView1: TextView,
    val constraintLayout3: ConstraintLayout,
    val frameLayout: FrameLayout,
    val imageView2: ImageView,
    val imageView3: ImageView,
    val imageView4: ImageView,
    val constraintLayout4: ConstraintLayout,
    val textView2: TextView,
    val imageView5: ImageView,
    val tabLayout: TabLayout,
    val imageView6: ImageView,
    val textView3: TextView,
    val previewView: PreviewView
)
