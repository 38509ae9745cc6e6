/*
 * Shows a centered, full-width dialog with a file's name, path, time and size on a transparent
 * window background. The path text is derived from a File built on filePath, while the name, time
 * and size strings are displayed exactly as passed in.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.welmelor.viewer.R
import java.io.File

class FileInfoDialog(
    activity: Activity,
    private val fileName: String,
    private val filePath: String,
    private val fileSize: String,
    private val fileTime: String
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_file_info)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // File.absolutePath returns an absolute filePath unchanged and resolves a relative one
        // against the process working directory. For example, "a.pdf" would be shown as that
        // directory followed by "/a.pdf".
        val file = File(filePath)
        val fileNameTv: TextView = findViewById(R.id.tv_file_name)
        val filePathTv: TextView = findViewById(R.id.tv_file_path)
        val fileTimeTv: TextView = findViewById(R.id.tv_file_time)
        val fileSizeTv: TextView = findViewById(R.id.tv_file_size)
        // filePath is the file's full path, e.g. "/sdcard/Docs/a.pdf".
        fileNameTv.text = fileName
        // The resolved path is written to the debug log under the tag "infopath" each time the
        // dialog is created.
        Log.d("infopath",file.absolutePath)
        filePathTv.text = file.absolutePath
        fileTimeTv.text = fileTime
        fileSizeTv.text = fileSize

        // Key events on this dialog are passed to FileInfoKeyListener, which receives the dialog
        // itself.
        setOnKeyListener(FileInfoKeyListener(this))
    }


}
