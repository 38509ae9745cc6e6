package com.welmelor.viewer.ui

import android.os.Bundle
import app.summary.LocalizedActivity
import app.ui.viewer.LazyBinder
import databinding.ActivityIndexBinding

/** The home screen: document tiles and the drawer (layout/activity_index). */
class IndexActivity : LocalizedActivity() {

    /** Built on first use by LazyBinder case 6, which checks every view the screen needs. */
    val binding: ActivityIndexBinding by lazy { LazyBinder(this, 6).invoke() as ActivityIndexBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val f = DEFAULT_VALUE
        const val `$stable` = DEFAULT_VALUE
    }
}
