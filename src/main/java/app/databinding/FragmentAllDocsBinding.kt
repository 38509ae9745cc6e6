package app.databinding

import android.widget.EditText
import android.widget.FrameLayout

/** Binding of fragment_all_docs. */
class FragmentAllDocsBinding(val root: FrameLayout, val searchInput: EditText)
