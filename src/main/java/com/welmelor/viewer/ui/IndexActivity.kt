package com.welmelor.viewer.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.files.ActivityHelper
import app.files.lastUpdateTime
import app.summary.LocalizedActivity
import app.ui.viewer.LazyBinder
import databinding.ActivityIndexBinding

/** The home screen: document tiles and the drawer (layout/activity_index). */
class IndexActivity : LocalizedActivity() {

    /** Built on first use by LazyBinder case 6, which checks every view the screen needs. */
    val binding: ActivityIndexBinding by lazy { LazyBinder(this, 6).invoke() as ActivityIndexBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val content = binding.content
        content.allDocumentsTile.setOnClickListener { openList("allFiles") }
        content.pdfTile.setOnClickListener { openList("pdfFiles") }
        content.wordTile.setOnClickListener { openList("wordFiles") }
        content.powerPointTile.setOnClickListener { openList("pptFiles") }
        content.mergeTile.setOnClickListener { openList("pdfFiles", "documentObjMerge" to "FromMerge") }
    }

    /**
     * Opens the document lists on the given type, behind the tiles' shared 1 s throttle (the one
     * the tree's tile handlers read and write: lastUpdateTime).
     */
    private fun openList(documentObj: String, vararg extras: Pair<String, String>) {
        if (SystemClock.elapsedRealtime() - lastUpdateTime >= 1000) {
            val intent = Intent(this, MainActivity::class.java).putExtra("documentObj", documentObj)
            for ((name, value) in extras) {
                intent.putExtra(name, value)
            }
            startActivity(intent)
            lastUpdateTime = SystemClock.elapsedRealtime()
        }
    }

    /** Back from the all-files access settings a tile opened (ActivityHelper.requestStoragePermission). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityHelper.STORAGE_REQUEST) {
            ActivityHelper.onStorageResult(this)
        }
    }

    /** The storage permissions' answer below API 30 (ActivityHelper.requestStoragePermission). */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ActivityHelper.STORAGE_REQUEST) {
            ActivityHelper.onStorageResult(this)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val f = DEFAULT_VALUE
        const val `$stable` = DEFAULT_VALUE
    }
}
