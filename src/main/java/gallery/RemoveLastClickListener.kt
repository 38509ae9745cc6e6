/*
 * Undoes the latest capture: it removes the last path from the shared CameraActivity list, deletes
 * that file, resyncs the count, and updates the thumbnail or hides it.
 */
package gallery

import android.view.View
import com.welmelor.viewer.ui.CameraActivity
import databinding.CameraBinding
import java.io.File
import utils.hide

/** Remove-last button: drops the last captured picture (and its file) and updates the count. */
class RemoveLastClickListener(
    private val kind: Int,
    private val activity: CameraActivity,
    private val binding: CameraBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val paths = CameraActivity.capturedPaths
        if (paths.isEmpty()) return
        // removeAt returns the removed path, so the file deleted is exactly the entry dropped;
        // delete's result is ignored.
        File(paths.removeAt(paths.size - 1)).delete()
        // The count is taken from the list size, so for example 3 paths become 2.
        CameraActivity.capturedCount = paths.size
        binding.countView.setText(CameraActivity.capturedCount.toString(), true)
        // With no pictures left, both the thumbnail and the done button disappear.
        if (paths.isEmpty()) {
            hide(binding.resultView)
            hide(binding.btnDone)
        } else {
            // With pictures left, the thumbnail shows the new last picture, decoded again from its
            // file.
            binding.resultView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(paths[paths.size - 1]))
        }
    }
}
