/*
 * Inflates the languages layout and looks up its views once, then holds them for the screen.
 */
package com.welmelor.viewer.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welmelor.viewer.R

/** Binding of layout/activity_languages. */
class ActivityLanguagesBinding private constructor(
    private val rootView: ConstraintLayout,
    val selectedLanguageText: TextView,
    val languageList: RecyclerView,
    val searchInput: EditText,
    val emptyView: TextView,
    val loadingView: View,
    val applyButton: TextView,
    val closeButton: View,
    val titleText: TextView
) : ViewBinding {
    /**
     * Returns the layout's root view, as ViewBinding requires.
     */
    override fun getRoot(): ConstraintLayout = rootView

    /** What the first-run start shows once the list is ready (LanguagesInitCoroutine). */
    val contentView get() = applyButton

    companion object {
        /**
         * Creates a new binding, with new views, on every call.
         */
        fun inflate(inflater: LayoutInflater): ActivityLanguagesBinding {
            // With no parent, the root's layout_ attributes are not applied; the cast throws if
            // the root isn't a ConstraintLayout.
            val root = inflater.inflate(R.layout.activity_languages, null, false) as ConstraintLayout
            // The arguments follow the constructor order, and each view is searched for in the
            // whole tree under root.
            return ActivityLanguagesBinding(
                root, root.findViewById(R.id.selectedLanguageText), root.findViewById(R.id.languageList),
                root.findViewById(R.id.searchInput), root.findViewById(R.id.emptyView), root.findViewById(R.id.loadingView),
                root.findViewById(R.id.applyButton), root.findViewById(R.id.closeButton), root.findViewById(R.id.titleText)
            )
        }
    }
}
