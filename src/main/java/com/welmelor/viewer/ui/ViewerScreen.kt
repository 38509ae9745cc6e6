package com.welmelor.viewer.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shell of the PDF viewer: the lists start it with the extras path, name, type, pdfFiles and
 * FromApp. The viewer itself is later work.
 */
class ViewerScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("name")
    }
}
