/*
 * Turns one View click into one of five actions picked by actionId, and casts target to the type
 * that action needs, so an id paired with the wrong target type fails with ClassCastException on
 * click. Ids 0 to 3 switch a DebugOverlayView to the network category, start speech recognition
 * from a DocsFragment, post a TaskRunner to a PdfLoudReader's UI thread, or dismiss a Dialog.
 * Every other id opens MainActivity from an IndexActivity.
 */
package app.debug.overlay;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import app.core2.TaskRunner;
import app.documents.fragments.DocsFragment;
import app.files.CommonUtilsKt;

import com.welmelor.viewer.R;
import com.welmelor.viewer.pdfloudreader.PdfLoudReader;
import com.welmelor.viewer.ui.IndexActivity;
import com.welmelor.viewer.ui.MainActivity;

import app.tracking.EventTracker;

/**
 * Click listener that runs one of several actions on its target, chosen by the action id.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DebugOverlayView debugOverlayView = (DebugOverlayView) this.target;
                // Refreshes only when the category actually changes, so clicking while already on
                // NETWORK does nothing.
                if (debugOverlayView.category != DebugCategory.NETWORK) {
                    debugOverlayView.category = DebugCategory.NETWORK;
                    debugOverlayView.refreshList();
                    return;
                }
                return;
            case 1:
                final DocsFragment docsFragment = (DocsFragment) this.target;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "en-US");
                intent.putExtra("android.speech.extra.PROMPT", docsFragment.getString(R.string.speak_to_start));
                try {
                    // Recorded before launching, so it is counted even when the launch then
                    // throws.
                    EventTracker.onExternalLaunch();
                    docsFragment.getOpenFileLauncher().launch(intent);
                    return;
                } catch (Exception unused) {
                    Toast.makeText(docsFragment.requireContext(), docsFragment.getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                PdfLoudReader pdfLoudReader = (PdfLoudReader) this.target;
                pdfLoudReader.runOnUiThread(new TaskRunner(pdfLoudReader, 6));
                return;
            case 3:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            default:
                IndexActivity activity = (IndexActivity) this.target;
                // Click throttle shared through CommonUtilsKt.lastUpdateTime with
                // MultiActionClickListener. If the last accepted click was at 5000 ms, a click at
                // 5600 is ignored (600 < 1000), while one at 6100 opens MainActivity and moves the
                // mark to 6100.
                if (SystemClock.elapsedRealtime() - CommonUtilsKt.lastUpdateTime >= 1000) {
                    activity.startActivity(new Intent(activity, MainActivity.class).putExtra("documentObj", "pdfFiles").putExtra("documentObjLoud", "FromMore"));
                    CommonUtilsKt.lastUpdateTime = SystemClock.elapsedRealtime();
                    return;
                }
                return;
        }
    }
}
