/*
 * Holds permission screen views that the caller has already found; unlike the other bindings here,
 * it has a public constructor and no inflate.
 */
package com.welmelor.viewer.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** Binding of layout/activity_permission, built by PermissionActivity from the views it looked up. */
class ActivityPermissionBinding(
    private val rootView: ConstraintLayout,
    val btnEnable: MaterialButton,
    val btnSkip: MaterialButton,
    val gotIt: ImageView,
    val itemNotification: LinearLayout,
) : ViewBinding {
    /**
     * Meets ViewBinding with the given root.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
