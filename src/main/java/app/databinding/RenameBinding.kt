package app.databinding

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of dialog_rename. */
class RenameBinding(val root: ConstraintLayout, val tvRename: TextView, val edtName: EditText, val ivClose: ImageView)
