/*
 * Shows a fresh fragment in the saved-files screen for the selected tab. The tab position is
 * passed along with the fragment, and the unselect and reselect callbacks do nothing.
 */
package app.summary

import app.documents.fragments.SavedFilesFragment
import app.documents.fragments.SavedListFragment
import com.welmelor.viewer.ui.SavedFilesTabsActivity
import com.google.android.material.tabs.TabLayout

internal class SavedFilesTabSelectedListener(private val activity: SavedFilesTabsActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // Positions 0 and 1 both get a SavedFilesFragment, told apart only by the position
        // argument. Position 2 gets a SavedListFragment, and other positions are ignored.
        if (position == 0) {
            activity.showFragment(SavedFilesFragment(), tab.position)
        } else if (position == 1) {
            activity.showFragment(SavedFilesFragment(), tab.position)
        } else if (position == 2) {
            activity.showFragment(SavedListFragment(), tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
