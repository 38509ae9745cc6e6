package screens

import android.view.View
import android.widget.ImageView
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.RotateIconAnimatorListener
import databinding.CameraBinding
import kotlin.jvm.internal.Ref

/** Flash button: slides the icon down in 100 ms, then RotateIconAnimatorListener toggles the torch. */
class FlashClickListener(
    private val binding: CameraBinding,
    private val icon: ImageView,
    private val iconRef: Ref.IntRef,
    private val activity: CameraActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val size = binding.flashContainer.height
        icon.animate()
            .translationY(size.toFloat())
            .setDuration(100)
            .setListener(RotateIconAnimatorListener(icon, size, iconRef, activity))
            .start()
    }
}
