/*
 * Hosts the document-type tabs and one list fragment at a time. The tab listener is attached
 * before the tabs exist and the tabs are added unselected. The tab chosen from documentObj is then
 * selected, so the listener receives exactly that one selection. showFragment swaps the fragment,
 * and onMergeRequested, from the PdfHost interface, hides the tabs.
 */
package com.welmelor.viewer.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.documents.fragments.PdfFragment
import app.summary.LocalizedActivity
import app.summary.MainTabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.welmelor.viewer.R

/**
 * The document lists: six tabs (all, pdf, word, excel, ppt, txt). The extra "documentObj" picks the
 * first tab shown; MainTabSelectedListener swaps the list fragment.
 */
class MainActivity : LocalizedActivity(), PdfFragment.PdfHost {
    lateinit var tabs: TabLayout
    var documentKey: String = "all"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs = findViewById(R.id.tabs)
        tabs.addOnTabSelectedListener(MainTabSelectedListener(this))
        val icons = intArrayOf(
            R.drawable.ic_all_files_unselected,
            R.drawable.ic_pdf_files_unselected,
            R.drawable.ic_word_files_unselected,
            R.drawable.ic_excel_files_unselected,
            R.drawable.ic_ppt_images_unselected,
            R.drawable.ic_text_files_unselected
        )
        for (icon in icons) {
            // Passing false stops TabLayout from auto-selecting the first tab added, which would
            // fire the listener for tab 0 before the requested one.
            tabs.addTab(tabs.newTab().setIcon(icon), false)
        }
        // Example: pptFiles gives tab 4; a missing or unknown value, such as allFiles, gives tab
        // 0.
        val first = when (intent.getStringExtra("documentObj")) {
            "pdfFiles" -> 1
            "wordFiles" -> 2
            "excelFiles" -> 3
            "pptFiles" -> 4
            "txtFiles" -> 5
            else -> 0
        }
        tabs.getTabAt(first)?.select()
    }

    /**
     * The PDF list loads, in merge mode when asked, once told it is the page shown
     * (setMenuVisibility), as a pager tells it once its view is made. The other lists load when
     * their view is made; telling them too would scan them twice.
     */
    fun showFragment(fragment: Fragment) {
        // replace removes whichever list was shown before.
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
        if (fragment is PdfFragment) transaction.runOnCommit { fragment.setMenuVisibility(true) }
        transaction.commit()
    }

    /** Merging works on PDFs only, so the other tabs are hidden. */
    override fun onMergeRequested() {
        tabs.visibility = View.GONE
    }
}
