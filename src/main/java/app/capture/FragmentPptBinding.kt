package app.capture

import android.widget.EditText
import android.widget.FrameLayout

/** Binding of fragment_ppt. */
class FragmentPptBinding(val root: FrameLayout, val searchInput: EditText)
