package app.common

import android.view.View

/** Holds a view a dialog's button reads when clicked (the page-jump dialog's input). */
class ViewRef(@JvmField var view: View?)
