package app.databinding

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

/** Binding of the PDF list layout. */
class FragmentPdfBinding(val root: FrameLayout, val actionText: TextView, val searchEditText: EditText)
