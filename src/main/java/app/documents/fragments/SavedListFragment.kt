/*
 * A placeholder tab fragment that holds no state.
 */
package app.documents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welmelor.viewer.R

/** The saved files screen's third tab: a shell that shows only its empty text. */
class SavedListFragment : Fragment() {
    /**
     * A new TextView is built each time the view is created; nothing is saved or restored.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.saved_list_empty) }
}
