package app.summary

import android.graphics.Matrix
import android.view.View
import android.widget.ImageView
import app.databinding.CameraBinding
import com.welmelor.viewer.ui.CameraActivity
import kotlin.jvm.internal.Ref

internal class SlideOutClickListener(
    private val binding: CameraBinding,
    private val imageView: ImageView,
    private val ref: Ref.ObjectRef<Matrix?>,
    private val activity: CameraActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val totalHeight: Int = binding.container.height
        // Moves the image down by one full container height over 100 ms. The end listener gets the
        // same height and the shared matrix ref.
        imageView.animate()
            .translationY(totalHeight.toFloat())
            .setDuration(100)
            .setListener(CameraActivity.RotateIconAnimatorListener(imageView, totalHeight, ref, activity))
            .start()
    }
}
