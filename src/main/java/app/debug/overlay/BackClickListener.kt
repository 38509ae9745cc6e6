/*
 * Click handler that sends a back press through the fragment's activity dispatcher.
 */
package app.debug.overlay

import android.view.View
import androidx.fragment.app.Fragment

/** A list tab's header text (kind 2: PowerPoint tab): back. */
class BackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * kind is unused, and requireActivity throws if the fragment is detached.
     */
    override fun onClick(v: View) {
        (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
