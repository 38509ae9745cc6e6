/*
 * Runs one of several fixed actions when posted as a Runnable, picked by the integer type given at
 * construction. Each branch casts target to the class that branch expects, so a target that
 * doesn't match its type fails with ClassCastException when run. The branches share no state: they
 * show the reader's line list, restart a camera open, refresh a controller, or hand the target to
 * a helper.
 */
package app.core2

import android.view.View

import app.async.Launchers
import app.callbacks.Callback
import app.camera.CameraController
import app.core.LookupTable
import app.reader.ReaderTextAdapter
import app.sync.InvalidationRefresh

import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.impl.h0_2
import com.applovin.impl.l4_2
import com.welmelor.viewer.pdfloudreader.PdfLoudReader
import com.vungle.ads.internal.util.r_2

import yads.l00
import yads.ut1

/**
 * Types 0 to 7 have their own branches, and any other value falls through to clearing a
 * LookupTable.Entries, so an unknown type still casts the target.
 */
class ActionRunner(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val controller = target as RefreshController
                // The controller is enabled first and only then asked to refresh, in that order.
                controller.isEnabled = true
                controller.refresh()
            }
            1 -> ut1.a(target as l00)
            2 -> {
                val tracker = target as androidx.room.h_2
                val hasObservers = tracker.c > 0
                // Launches the refresh only once, and only while observers are registered.
                if (hasObservers && tracker.o.compareAndSet(false, true)) {
                    Launchers.launch(tracker.l.h(), tracker.r, null, InvalidationRefresh(tracker, null), 2)
                }
            }
            3 -> h0_2.l(target as h0_2)
            4 -> l4_2.s(target as l4_2)
            5 -> r_2.a(target as Callback)
            6 -> {
                val pdfLoudReader = target as PdfLoudReader
                pdfLoudReader.binding.loadingView.visibility = View.GONE
                // The layout manager is built with the reader activity as its context and is
                // attached before the adapter, so the list has a layout when items arrive.
                val linearLayout = LinearLayoutManager(pdfLoudReader)

                pdfLoudReader.binding.recyclerView.layoutManager = linearLayout
                pdfLoudReader.adapter = ReaderTextAdapter(pdfLoudReader, pdfLoudReader.lines)
                pdfLoudReader.binding.recyclerView.adapter = pdfLoudReader.adapter
            }
            7 -> {
                val camera = (target as CameraController.StateCallback.ReopenTask).`this$1`.`this$0`
                // A reopen is only acted on while the camera is still OPENING; in any other state
                // the task only logs and returns.
                if (camera.state !== CameraController.InternalState.OPENING) {
                    camera.debugLog(
                        "Camera skip reopen at state: " + camera.state,
                        null
                    )
                } else {
                    camera.debugLog("Camera onError timeout, reopen it.", null)
                    // The state changes to REOPENING before reopen is called, so a second reopen
                    // task that runs afterwards sees a state other than OPENING and is skipped.
                    camera.setState(CameraController.InternalState.REOPENING)
                    camera.reopenHandler.reopen()
                }
            }
            else -> (target as LookupTable.Entries).clear()
        }
    }
}
