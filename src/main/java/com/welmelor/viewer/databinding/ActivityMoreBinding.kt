/*
 * Inflates the More screen's layout and collects its buttons and toolbar views into fields that
 * Java code can read directly.
 */
package com.welmelor.viewer.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.welmelor.viewer.R

/** Binding of layout/activity_more. */
class ActivityMoreBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val toolbar: MoreToolbarBinding,
    @JvmField val showCacheButton: View,
    @JvmField val deleteCacheButton: View,
    @JvmField val mediationDebuggerButton: View,
    @JvmField val adInspectorButton: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Makes inflate callable as a static method from Java.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMoreBinding {
            // Inflated without a parent; the cast throws if the layout's root is not a
            // ConstraintLayout.
            val root = inflater.inflate(R.layout.activity_more, null, false) as ConstraintLayout
            // The toolbar views are looked up from the root, like the buttons, rather than from an
            // include view.
            val toolbar = MoreToolbarBinding(
                root.findViewById(R.id.backButton), root.findViewById(R.id.titleText),
                root.findViewById(R.id.menuButton), root.findViewById(R.id.actionButton)
            )
            return ActivityMoreBinding(
                root, toolbar, root.findViewById(R.id.showCacheButton), root.findViewById(R.id.deleteCacheButton),
                root.findViewById(R.id.mediationDebuggerButton), root.findViewById(R.id.adInspectorButton)
            )
        }
    }
}
