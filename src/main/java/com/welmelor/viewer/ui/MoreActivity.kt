/*
 * Sets up the More screen: a toolbar titled from R.string.more with its menu and action buttons
 * hidden, plus a back button and four option buttons, each handed to its own listener object built
 * with this activity and an integer.
 */
package com.welmelor.viewer.ui

import android.os.Bundle
import android.view.View
import utils.applyEdgeToEdge
import app.files.hide
import app.summary.LocalizedActivity
import app.ui.listeners.AdInspectorClickListener
import app.ui.listeners.ExcelSummaryClickListener
import app.ui.listeners.DebugSessionClickListener
import app.ui.listeners.ListenerClickHandler
import app.ui.listeners.MediationDebugClickListener
import com.welmelor.viewer.R
import com.welmelor.viewer.databinding.ActivityMoreBinding

class MoreActivity : LocalizedActivity() {

    private val binding by lazy { ActivityMoreBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Uses the utils helper that takes the window as an argument, called after setContentView
        // so binding.root is already attached.
        applyEdgeToEdge(window, binding.root)

        // Inside with(binding), a plain this refers to the binding, so the listeners need
        // this@MoreActivity to receive the activity.
        with(binding) {

            toolbar.menuButton.visibility = View.GONE

            toolbar.titleText.text = resources.getString(R.string.more)

            toolbar.backButton.setOnClickListener(ListenerClickHandler(this@MoreActivity, 4))

            hide(toolbar.actionButton)

            showCacheButton.setOnClickListener(ExcelSummaryClickListener(this@MoreActivity, 2))

            deleteCacheButton.setOnClickListener(DebugSessionClickListener(this@MoreActivity, 3))

            mediationDebuggerButton.setOnClickListener(MediationDebugClickListener(this@MoreActivity, 3))

            adInspectorButton.setOnClickListener(AdInspectorClickListener(this@MoreActivity, 4))

        }
    }

}
