/*
 * Shows saved files under three tabs, with a fragment placed in fragment_holder. The
 * "openFragment" extra chooses the starting tab: "MergeFiles" selects index 1, and any other value
 * or none selects index 0. showFragment sets the fragment's "documentObj" argument from that
 * index, then adds the fragment in a back-stack transaction. Tab changes after that go to
 * SavedFilesTabSelectedListener.
 */
package com.welmelor.viewer.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.welmelor.viewer.R
import databinding.ActivitySavedFilesTabsBinding
import app.documents.fragments.SavedFilesFragment
import helper.applyEdgeToEdge
import helper.registerBackPressed
import app.summary.LocalizedActivity
import app.summary.SavedFilesTabSelectedListener

class SavedFilesTabsActivity : LocalizedActivity() {
    val binding by lazy { ActivitySavedFilesTabsBinding.inflate(layoutInflater) }

    companion object {
        const val DEFAULT_TAB = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge(window, binding.root)
        // Tabs are added in the order scanned, merge, images, giving indexes 0, 1 and 2;
        // defaultIndex and showFragment depend on this order.
        binding.tabLayout.newTab().run {
            text = binding.tabLayout.resources.getString(R.string.scanned_files)
            setIcon(R.drawable.scanner)
            binding.tabLayout.addTab(this)
        }
        binding.tabLayout.newTab().run {
            text = binding.tabLayout.resources.getString(R.string.merge)
            setIcon(R.drawable.merge)
            binding.tabLayout.addTab(this)
        }
        binding.tabLayout.newTab().run {
            text = binding.tabLayout.resources.getString(R.string.more_images)
            setIcon(R.drawable.image)
            binding.tabLayout.addTab(this)
        }
        // Registered before the default tab is selected below, so that selection is also delivered
        // to this listener.
        binding.tabLayout.addOnTabSelectedListener(SavedFilesTabSelectedListener(this))
        val openFragmentStr = intent.getStringExtra("openFragment")
        // ReorderScreen sends "MergeFiles", which gives 1; a missing extra gives null, which falls
        // back to 0.
        val defaultIndex = if (openFragmentStr == "MergeFiles") 1 else DEFAULT_TAB
        val defaultTab = binding.tabLayout.getTabAt(defaultIndex)
        defaultTab?.select()
        // Moves the tab indicator to the chosen index at once.
        binding.tabLayout.setScrollPosition(defaultIndex, 0f, true)
        showFragment(
            SavedFilesFragment(), defaultIndex
        )
        binding.backBtn.setOnClickListener {
            finish()
        }
        // A back press finishes the activity instead of popping the fragment transaction.
        registerBackPressed(this, onBackPressedDispatcher) {
            finish()
        }
    }

    /**
     * Index 2 matches no branch, so the fragment keeps whatever arguments it already had.
     */
    fun showFragment(savedFilesFragment: Fragment, defaultIndex: Int) {
        when (defaultIndex) {
            0 -> savedFilesFragment.arguments = Bundle().apply { putString("documentObj", "ScannedFiles") }
            1 -> savedFilesFragment.arguments = Bundle().apply { putString("documentObj", "MergeFiles") }
        }
        supportFragmentManager.commit {
            add(R.id.fragment_holder, savedFilesFragment)
            addToBackStack(null)
        }
    }
}
