/*
 * Wires each tile on the home screen to a screen. Document tiles go through openList, which starts
 * MainActivity with a documentObj key naming the type, or offers the storage dialog when access is
 * missing. Other tiles use open or the shared click dispatchers, and all of these paths gate on
 * the shared lastUpdateTime stamp. Back offers the rate dialog once per instance while no
 * rate_response is stored, and otherwise the exit confirmation. Both permission callbacks hand
 * STORAGE_REQUEST results to ActivityHelper.
 */
package com.welmelor.viewer.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.adapter.ActionClickListener as StorageAllowClickListener
import app.debug.overlay.ActionClickListener
import app.debug.overlay.MultiActionClickListener
import app.dialog.ConfirmDialog
import app.dispatch4.LanguageClickListener
import app.dispatch4.ViewClickListener
import app.files.ActivityHelper
import app.files.DismissDialogClickListener
import app.files.lastUpdateTime
import app.rate.RateDialog
import app.summary.LocalizedActivity
import app.ui.listeners.ClickHandler
import app.ui.listeners.ListenerClickHandler
import app.ui.listeners.SecretSettingsClickListener
import app.ui.viewer.LazyBinder
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.R
import databinding.ActivityIndexBinding

/** The home screen: document tiles and the drawer (layout/activity_index). */
class IndexActivity : LocalizedActivity() {

    /** Built on first use by LazyBinder case 6, which checks every view the screen needs. */
    val binding: ActivityIndexBinding by lazy { LazyBinder(this, 6).invoke() as ActivityIndexBinding }

    /**
     * Kept in memory only, per activity instance. It stops the rate dialog from reappearing on
     * later back presses, even when the user closes it without answering.
     */
    private var rateAsked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here builds the binding through LazyBinder, before any view below
        // is touched.
        setContentView(binding.root)
        val content = binding.content
        // MainActivity maps these keys to tabs, for example wordFiles to tab 2 and pptFiles to tab
        // 4. allFiles matches none of its keys and falls back to tab 0.
        content.allDocumentsTile.setOnClickListener { openList("allFiles") }
        content.pdfTile.setOnClickListener { openList("pdfFiles") }
        content.wordTile.setOnClickListener { openList("wordFiles") }
        content.powerPointTile.setOnClickListener { openList("pptFiles") }
        // Merge reuses the PDF tab and differs from the PDF tile only by the extra pair.
        content.mergeTile.setOnClickListener { openList("pdfFiles", "documentObjMerge" to "FromMerge") }
        // The tiles the shared click dispatchers serve (each behind the same 1 s throttle).
        content.excelTile.setOnClickListener(ClickHandler(this, 2))
        content.textTile.setOnClickListener(MultiActionClickListener(this, 5))
        content.readAloudTile.setOnClickListener(ActionClickListener(this, 4))
        content.favouritesTile.setOnClickListener(SecretSettingsClickListener(this, 5))
        content.languagesTile.setOnClickListener(ListenerClickHandler(this, 3))
        content.menuButton.setOnClickListener(ViewClickListener(this, 2))
        content.toolbar.premiumButton.setOnClickListener(LanguageClickListener(this, 1))
        // These screens need no storage check, only the throttle.
        content.toolbar.settingsButton.setOnClickListener { open(Intent(this, SettingsActivity::class.java)) }
        content.scannerTile.setOnClickListener { open(Intent(this, CameraActivity::class.java).putExtra("fromIndex", true)) }
        content.moreTile.setOnClickListener { open(Intent(this, MoreActivity::class.java)) }
        content.aiSummaryTile.setOnClickListener { open(Intent(this, AiPdfSummary::class.java)) }
    }

    /** Asks for storage access: Allow runs the check (ActionClickListener), Later only closes. */
    private fun showStorageDialog() {
        // The buttons get null listeners here and real ones after show(). AlertDialog creates its
        // buttons only when shown, and a listener set on the button itself skips the automatic
        // dismiss, so each handler closes the dialog when it chooses.
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.storage_access_message)
            .setPositiveButton(R.string.storage_access_allow, null)
            .setNegativeButton(R.string.storage_access_later, null)
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(StorageAllowClickListener(1, this, dialog))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(DismissDialogClickListener(this, dialog))
    }

    /** Back: once, the rate-us dialog while the user has not answered it; else the exit confirmation. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null rate_response means no answer is stored yet.
        if (!rateAsked && d_2.a_2.a().d.getString("rate_response") == null) {
            rateAsked = true
            RateDialog().show(supportFragmentManager, "rate")
        } else {
            ConfirmDialog(this, true).show()
        }
    }

    /**
     * Opens the document lists on the given type, behind the tiles' shared 1 s throttle (the one
     * the other tile handlers read and write: lastUpdateTime); without storage access, offers to
     * ask for it instead, as the other tile handlers ask before opening.
     */
    private fun openList(documentObj: String, vararg extras: Pair<String, String>) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the gap. Example: a
        // tap at 5000 ms stamps 5000; a tap at 5600 ms is ignored, and one at 6100 ms passes.
        if (SystemClock.elapsedRealtime() - lastUpdateTime >= 1000) {
            if (ActivityHelper.hasStoragePermission(this)) {
                val intent = Intent(this, MainActivity::class.java).putExtra("documentObj", documentObj)
                for ((name, value) in extras) {
                    intent.putExtra(name, value)
                }
                startActivity(intent)
            } else {
                showStorageDialog()
            }
            // Stamped even when only the storage dialog was shown, so a quick second tap cannot
            // stack a second dialog.
            lastUpdateTime = SystemClock.elapsedRealtime()
        }
    }

    /** Opens a screen behind the same throttle. */
    private fun open(intent: Intent) {
        if (SystemClock.elapsedRealtime() - lastUpdateTime >= 1000) {
            startActivity(intent)
            lastUpdateTime = SystemClock.elapsedRealtime()
        }
    }

    /** Back from the all-files access settings a tile opened (ActivityHelper.requestStoragePermission). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes get only the default handling.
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
    }
}
