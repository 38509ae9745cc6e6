/*
 * Inflates the onboarding layout and keeps its page indicator row and its next button.
 */
package com.welmelor.viewer.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.welmelor.viewer.R

/** Binding of layout/activity_onboarding. */
class ActivityOnboardingBinding private constructor(
    private val rootView: ConstraintLayout,
    val indicatorLayout: LinearLayout,
    val nextButton: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityOnboardingBinding {
            // With no parent, the root's layout_ attributes are ignored; a different root type
            // makes the cast throw.
            val root = inflater.inflate(R.layout.activity_onboarding, null, false) as ConstraintLayout
            // Both views are found once here, not on each access.
            return ActivityOnboardingBinding(root, root.findViewById(R.id.indicatorLayout), root.findViewById(R.id.nextButton))
        }
    }
}
