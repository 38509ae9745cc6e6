package app.summary

import android.graphics.Matrix
import android.view.View
import android.widget.ImageView
import databinding.CameraBinding
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.RotateIconAnimatorListener
import kotlin.jvm.internal.Ref

internal class SlideOutClickListener(
    private val binding: CameraBinding,
    private val imageView: ImageView,
    private val iconRef: Ref.IntRef,
    private val activity: CameraActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val totalHeight: Int = binding.container.height
        // Moves the image down by one full container height over 100 ms. The end listener gets the
        // same height and the shared icon ref.
        imageView.animate()
            .translationY(totalHeight.toFloat())
            .setDuration(100)
            .setListener(RotateIconAnimatorListener(imageView, totalHeight, iconRef, activity))
            .start()
    }
}
