/*
 * A headless activity that returns the system picker's result code and data as its own.
 */
package app.documents.fragments

import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Picks a file of the type named by the extra "FileType" (e.g. "TXT") with the system picker and
 * returns it with RESULT_OK; a cancelled pick returns RESULT_CANCELED.
 */
class FileSelectionActivity : AppCompatActivity() {
    /**
     * Registered as a field so that it exists before the activity starts, as the Activity Result
     * API requires.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode, result.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a rotation does not open a second picker.
        if (savedInstanceState == null) {
            val extension = intent.getStringExtra("FileType")?.lowercase() ?: ""
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
            picker.launch(Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
