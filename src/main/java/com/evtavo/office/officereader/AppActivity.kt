package com.evtavo.office.officereader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shell of the office viewer: the lists start it with the extras filePath, FileName, FileType and
 * FromApp. The viewer itself is later work.
 */
class AppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("FileName")
    }

    companion object {
        /** Back, run from a posted task. */
        @JvmStatic
        fun v(activity: AppActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
