package app.files

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import java.util.regex.Pattern

class WhitespaceCollapsingWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val original = editable.toString()
        // Runs of two or more whitespace characters, newlines included, become one space.
        val cleaned = Pattern.compile("\\s{2,}").matcher(original).replaceAll(" ")

        if (original != cleaned) {
            val cursor = editText.selectionStart
            // Replacing re-triggers this callback; the cleaned text has no runs, so it ends there.
            editable.replace(0, editable.length, cleaned)
            // Only the runs before the cursor move it back; before a cursor is placed
            // (selectionStart -1) the cursor goes to the start.
            editText.setSelection(Pattern.compile("\\s{2,}").matcher(original.substring(0, maxOf(0, cursor))).replaceAll(" ").length)
            Log.e("Search", "inner: ${cleaned}")
        }
    }
}
