/*
 * Turns one View click into one of eight actions picked by actionId, and casts target to the type
 * that action needs, so a mismatched pair fails with ClassCastException on click. The actions
 * include refreshing the debug overlay's data manager, clearing its search box, closing a
 * ConfirmDialog together with its host, speech input from a PptFragment, closing a PdfLoudReader,
 * opening text files from an IndexActivity, and re-running a PermissionActivity's checks. The only
 * state kept between clicks is the click timestamp shared in CommonUtilsKt.
 */
package app.debug.overlay;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.dialog.ConfirmDialog;
import app.documents.fragments.PptFragment;
import app.files.ActivityHelper;
import app.files.CommonUtilsKt;
import app.ui.listeners.ActivityCallback;

import com.welmelor.viewer.R;
import com.welmelor.viewer.pdfloudreader.PdfLoudReader;
import com.welmelor.viewer.ui.IndexActivity;
import com.welmelor.viewer.ui.MainActivity;
import com.welmelor.viewer.ui.PermissionActivity;

import app.tracking.EventTracker;

/**
 * Click listener that runs one of several actions on its target, chosen by the action id.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DebugDataManager debugDataManager = ((DebugOverlayView) this.target).debugDataManager;
                // A missing manager makes the click a no-op.
                if (debugDataManager != null) {
                    debugDataManager.refresh();
                    return;
                }
                return;
            case 1:
                // Passes the target and the clicked view on unchanged.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 2:
                final ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                confirmDialog.dismiss();
                confirmDialog.host.finish();
                return;
            case 3:
                final PptFragment pptFragment = (PptFragment) this.target;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "en-US");
                intent.putExtra("android.speech.extra.PROMPT", pptFragment.getString(R.string.speak_to_start));
                try {
                    // Same speech flow as the DocsFragment case in ActionClickListener, but
                    // launched through the fragment's document picker launcher; a failed launch
                    // shows a short toast.
                    EventTracker.onExternalLaunch();
                    pptFragment.getDocumentPickerLauncher().launch(intent);
                    return;
                } catch (Exception unused) {
                    Toast.makeText(pptFragment.requireContext(), pptFragment.getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 4:
                PdfLoudReader pdfLoudReader = (PdfLoudReader) this.target;
                pdfLoudReader.finish();
                return;
            case 5:
                IndexActivity activity = (IndexActivity) this.target;
                // Same 1000 ms throttle as ActionClickListener's default case, sharing one
                // timestamp. The mark moves whether MainActivity opens or a permission request
                // starts, so a quick second click is ignored either way.
                if (SystemClock.elapsedRealtime() - CommonUtilsKt.lastUpdateTime >= 1000) {
                    if (ActivityHelper.hasStoragePermission(activity)) {
                        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("documentObj", "txtFiles"));
                    } else {
                        ActivityHelper.requestStoragePermission(activity, new ActivityCallback(activity, 5));
                    }
                    CommonUtilsKt.lastUpdateTime = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            case 6:
                final PermissionActivity permissionActivity = (PermissionActivity) this.target;
                // Marks a resume check as pending, then clears each requested flag only for a
                // permission that is still missing, so granted permissions keep their flags when
                // checkPermissions runs.
                permissionActivity.isResumeCheckPending = true;
                if (!ActivityHelper.hasStoragePermission(permissionActivity)) {
                    permissionActivity.isSettingsRequested = false;
                }
                if (!ActivityHelper.hasRuntimePermission(permissionActivity)) {
                    permissionActivity.isPermissionRequested = false;
                }
                permissionActivity.checkPermissions();
                return;
            default:
                DebugOverlayView searchPanel = (DebugOverlayView) this.target;
                EditText editText = searchPanel.inputField;
                // With no input field nothing happens; a null Editable skips the clear, but
                // results are still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchPanel.refreshResults();
                    return;
                }
                return;
        }
    }
}
