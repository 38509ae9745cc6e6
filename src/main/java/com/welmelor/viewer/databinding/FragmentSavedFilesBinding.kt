/*
 * Inflates the saved files layout and keeps the result.
 */
package com.welmelor.viewer.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmelor.viewer.R

/** Binding of fragment_saved_files. */
class FragmentSavedFilesBinding(val root: View) {
    companion object {
        /**
         * With attachToParent true, inflate returns the parent, so root is then the parent and not
         * the layout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSavedFilesBinding(inflater.inflate(R.layout.fragment_saved_files, parent, attachToParent))
    }
}
