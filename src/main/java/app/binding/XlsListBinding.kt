package app.binding

import android.widget.EditText
import android.widget.FrameLayout

/** Binding of layout_xls_list. */
class XlsListBinding(val root: FrameLayout, val searchBox: EditText)
