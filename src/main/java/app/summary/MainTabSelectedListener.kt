/*
 * Reacts to tab changes on the main document list by swapping in a new file-list fragment for the
 * chosen tab position. It records a type key on the activity and restyles the tab strip. Each
 * handled position follows the same steps: it shows a new fragment instance, stores documentKey,
 * gives the chosen tab its selected icon, resets the other five tabs to their unselected icons,
 * and recolors the selection indicator. Only positions 0 to 3 log an analytics event first. Icon
 * state is kept entirely by this method, since the unselect and reselect callbacks do nothing.
 */
package app.summary

import app.tracking.EventTracker
import app.documents.fragments.AllDocsFragment as AllFilesFragment
import app.documents.fragments.XlsListFragment as ExcelFilesFragment
import app.documents.fragments.PdfFragment as PdfFilesFragment
import app.documents.fragments.PptFragment as PptFilesFragment
import app.documents.fragments.TxtFragment as TxtFilesFragment
import app.documents.fragments.DocsFragment as WordFilesFragment
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.MainActivity
import com.google.android.material.tabs.TabLayout

internal class MainTabSelectedListener(private val activity: MainActivity) : TabLayout.OnTabSelectedListener {
    /**
     * Positions outside 0 to 5 match no branch and change nothing. The other tabs are looked up
     * with getTabAt and a safe call, so a missing tab is skipped, not an error.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            // All-files tab: uses the key "all" and shares its indicator color with the Word tab
            // at position 2.
            0 -> {
                EventTracker.logEvent("all_files")
                activity.showFragment(AllFilesFragment())
                activity.documentKey = "all"
                tab.setIcon(R.drawable.ic_all_files_selected)
                activity.tabs.getTabAt(1)?.setIcon(R.drawable.ic_pdf_files_unselected)
                activity.tabs.getTabAt(2)?.setIcon(R.drawable.ic_word_files_unselected)
                activity.tabs.getTabAt(3)?.setIcon(R.drawable.ic_excel_files_unselected)
                activity.tabs.getTabAt(4)?.setIcon(R.drawable.ic_ppt_images_unselected)
                activity.tabs.getTabAt(5)?.setIcon(R.drawable.ic_text_files_unselected)
                activity.tabs.setSelectedTabIndicatorColor(
                    activity.getResources().getColor(
                        R.color.s_dark_theme_sub,
                        activity.getTheme()
                    )
                )
            }

            // PDF tab: the only branch that uses the primary dark-theme color for the indicator.
            1 -> {
                EventTracker.logEvent("pdf_mode")
                activity.showFragment(PdfFilesFragment())
                activity.documentKey = "pdf"
                tab.setIcon(R.drawable.ic_pdf_files_selected)
                activity.tabs.getTabAt(0)?.setIcon(R.drawable.ic_all_files_unselected)
                activity.tabs.getTabAt(4)?.setIcon(R.drawable.ic_ppt_images_unselected)
                activity.tabs.getTabAt(2)?.setIcon(R.drawable.ic_word_files_unselected)
                activity.tabs.getTabAt(3)?.setIcon(R.drawable.ic_excel_files_unselected)
                activity.tabs.getTabAt(5)?.setIcon(R.drawable.ic_text_files_unselected)
                activity.tabs.setSelectedTabIndicatorColor(
                    activity.getResources().getColor(
                        R.color.s_dark_theme_primary,
                        activity.getTheme()
                    )
                )
            }

            // Word tab: uses the key "word" and the same sub color as the all-files tab.
            2 -> {
                EventTracker.logEvent("doc_mode")
                activity.showFragment(WordFilesFragment())
                activity.documentKey = "word"
                tab.setIcon(R.drawable.ic_word_files_selected)
                activity.tabs.getTabAt(1)?.setIcon(R.drawable.ic_pdf_files_unselected)
                activity.tabs.getTabAt(0)?.setIcon(R.drawable.ic_all_files_unselected)
                activity.tabs.getTabAt(4)?.setIcon(R.drawable.ic_ppt_images_unselected)
                activity.tabs.getTabAt(3)?.setIcon(R.drawable.ic_excel_files_unselected)
                activity.tabs.getTabAt(5)?.setIcon(R.drawable.ic_text_files_unselected)
                activity.tabs.setSelectedTabIndicatorColor(
                    activity.getResources().getColor(
                        R.color.s_dark_theme_sub,
                        activity.getTheme()
                    )
                )
            }

            // Spreadsheet tab: uses the key "xls" and its own theme color for the indicator.
            3 -> {
                EventTracker.logEvent("xls_mode")
                activity.showFragment(ExcelFilesFragment())
                activity.documentKey = "xls"
                tab.setIcon(R.drawable.ic_excel_files_selected)
                activity.tabs.getTabAt(1)?.setIcon(R.drawable.ic_pdf_files_unselected)
                activity.tabs.getTabAt(4)?.setIcon(R.drawable.ic_ppt_images_unselected)
                activity.tabs.getTabAt(0)?.setIcon(R.drawable.ic_all_files_unselected)
                activity.tabs.getTabAt(2)?.setIcon(R.drawable.ic_word_files_unselected)
                activity.tabs.getTabAt(5)?.setIcon(R.drawable.ic_text_files_unselected)
                activity.tabs.setSelectedTabIndicatorColor(
                    activity.getResources().getColor(
                        R.color.excel_app_theme,
                        activity.getTheme()
                    )
                )
            }

            // Presentation tab: no event is logged. Its selected icon is ic_multi_files, not a
            // selected variant of ic_ppt_images_unselected, and the other branches reset this tab
            // to ic_ppt_images_unselected.
            4 -> {
                activity.showFragment(PptFilesFragment())
                activity.documentKey = "ppt"
                tab.setIcon(R.drawable.ic_multi_files)
                activity.tabs.getTabAt(1)?.setIcon(R.drawable.ic_pdf_files_unselected)
                activity.tabs.getTabAt(3)?.setIcon(R.drawable.ic_excel_files_unselected)
                activity.tabs.getTabAt(0)?.setIcon(R.drawable.ic_all_files_unselected)
                activity.tabs.getTabAt(2)?.setIcon(R.drawable.ic_word_files_unselected)
                activity.tabs.getTabAt(5)?.setIcon(R.drawable.ic_text_files_unselected)
                activity.tabs.setSelectedTabIndicatorColor(
                    activity.getResources().getColor(
                        R.color.ppt_app_theme,
                        activity.getTheme()
                    )
                )
            }

            // Text tab: no event is logged. Its selected icon is ic_txt_files, and the other
            // branches switch it back to ic_text_files_unselected.
            5 -> {
                activity.showFragment(TxtFilesFragment())
                activity.documentKey = "txt"
                tab.setIcon(R.drawable.ic_txt_files)
                activity.tabs.getTabAt(1)?.setIcon(R.drawable.ic_pdf_files_unselected)
                activity.tabs.getTabAt(3)?.setIcon(R.drawable.ic_excel_files_unselected)
                activity.tabs.getTabAt(0)?.setIcon(R.drawable.ic_all_files_unselected)
                activity.tabs.getTabAt(4)?.setIcon(R.drawable.ic_ppt_images_unselected)
                activity.tabs.getTabAt(2)?.setIcon(R.drawable.ic_word_files_unselected)
                activity.tabs.setSelectedTabIndicatorColor(
                    activity.getResources().getColor(
                        R.color.txt_app_theme,
                        activity.getTheme()
                    )
                )
            }
        }
    }

    /**
     * The next onTabSelected call resets the icon of the tab being left, so nothing is done here.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Reselecting the current tab neither recreates its fragment nor logs an event.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
