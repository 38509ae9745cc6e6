package com.welmelor.viewer.ui

import com.google.android.material.tabs.TabLayout

/** TabLayout's short-named call: moves the indicator to the tab at position. */
internal fun TabLayout.o(position: Int) = setScrollPosition(position, 0f, true)
