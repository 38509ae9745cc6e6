package com.welmelor.viewer.databinding

import android.view.View
import android.widget.TextView

/** The More screen's toolbar include. */
class MoreToolbarBinding(
    @JvmField val backButton: View,
    @JvmField val titleText: TextView,
    @JvmField val menuButton: View,
    @JvmField val actionButton: View
)
