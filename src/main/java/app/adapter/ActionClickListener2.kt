/*
 * Handles clicks for two screens, choosing the work by the integer action code. Code 0 treats
 * target as a ReorderAdapter and data as one of its holders: it removes that row from the
 * adapter's list and returns to MainActivity once fewer than two files remain. Any other code
 * treats target as CameraActivity and data as its binding: it switches the camera to sides mode,
 * dims two mode buttons and resets the capture state shared through CameraActivity's companion.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.CameraBinding
import app.files.hide
import app.files.show
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.MainActivity

class ActionClickListener2(
    val action: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A wrong pairing of action and argument types fails with ClassCastException at the casts
        // below.
        when (action) {
            0 -> {
                val adapter = target as ReorderAdapter
                val holder = data as ReorderAdapter.ReorderViewHolder
                // Position is read at click time, so it reflects earlier removals rather than the
                // position at bind. A row tapped again before the list is laid out anew has no
                // position, and the tap removes nothing.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                adapter.pdfNameList.removeAt(position)
                // A full data-set change rebinds every row, so each delete button is given a
                // listener with fresh state.
                adapter.notifyDataSetChanged()

                // With three files, one delete leaves two and the screen stays open. With two
                // files, one delete leaves one, and this screen is replaced by MainActivity.
                if (adapter.pdfNameList.size < 2) {
                    adapter.activity.run {
                        startActivity(
                            Intent(this, MainActivity::class.java)
                                .putExtra("documentObj", "pdfFiles")
                                .putExtra("documentObjMerge", "FromMerge")
                        )
                        finish()
                        // Called after finish, the zero resources turn off the exit transition.
                        overridePendingTransition(0, 0)
                    }
                }
            }

            else -> {
                val activity = target as CameraActivity
                val binding = data as CameraBinding

                binding.singleButton.alpha = 1.0f
                binding.facesButton.alpha = 0.5f
                binding.sidesButton.alpha = 0.5f
                binding.multiButton.alpha = 1.0f
                activity.sidesMode = true
                activity.singleMode = false

                showToast(activity, activity.getString(R.string.sides_mode_active))

                with(binding.statusText) {
                    show(this)
                    text = activity.getString(R.string.side_count)
                }

                // The capture path list and count belong to the companion, so any CameraActivity
                // sees them. They are reset together, so a new sides capture starts from zero with
                // an empty list.
                CameraActivity.capturedPaths.clear()
                CameraActivity.capturedCount = 0

                hide(binding.hintView)
            }
        }
    }
}
