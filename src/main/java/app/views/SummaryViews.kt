package app.views

import android.view.View

/** The progress view shown while a list loads, and the content view shown once it has items. */
class SummaryViews(@JvmField val progress: View, @JvmField val content: View)
