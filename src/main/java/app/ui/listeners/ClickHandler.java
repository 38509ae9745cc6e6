/*
 * Handles a click with one of five behaviours chosen by kind, casting the stored target to the
 * type that behaviour needs. A target that does not match its kind throws ClassCastException. Kind
 * 0 flips a flag in a view model's state. Kind 1 sends the selected PDF files to the reorder
 * screen. Kind 2 opens the Excel list or asks for storage permission. Kind 3 finishes every
 * tracked activity, and any other kind starts an action on a ViewerScreen at most once.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import actions.ScreenCallback;
import app.adapter.DocumentsAdapter;
import app.documents.fragments.PdfFragment;
import app.files.ActivityHelper;
import app.files.CommonUtilsKt;
import app.files.FileModel;
import app.files.ActivityStack;
import app.ui.listeners.ActivityCallback;
import com.welmelor.viewer.R;
import com.welmelor.viewer.ui.IndexActivity;
import com.welmelor.viewer.ui.MainActivity;
import com.welmelor.viewer.ui.ReorderScreen;
import com.welmelor.viewer.ui.SavedFilesTabsActivity;
import com.welmelor.viewer.ui.ViewerScreen;
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;
import com.telriro.premiumhelper.ui.settings.secret.d_2;

import java.util.ArrayList;

import te.Y_2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;

        switch (this.kind) {
            case 0: {
                // The view model comes from c_4 through getValue, and its field b holds the state
                // that is swapped below.
                d_2 viewModel = (d_2) ((PhSecretSettingsActivity) target).c_4.getValue();
                Y_2 stateFlow;
                Object current;
                d_2.b_2 next;
                // Toggle the flag of the current state and retry until the compare-and-set succeeds
                do {
                    stateFlow = viewModel.b;
                    current = stateFlow.getValue();
                    next = (d_2.b_2) current;
                    // Only the d_3 and c_2 states carry the flag. Any other state is passed to b
                    // as both the old and the new value.
                    if (next instanceof d_2.b_2.d_3) {
                        d_2.b_2.d_3 state = (d_2.b_2.d_3) next;
                        ArrayList items = state.a;
                        boolean toggled = !state.b;
                        d_2.c_2 extra = state.c;
                        long time = state.d;
                        // The constructor takes the flag last, so the order differs from the field
                        // order. For example, a state holding items, true, extra and t becomes
                        // d_3(items, extra, t, false).
                        next = new d_2.b_2.d_3(items, extra, time, toggled);
                    } else if (next instanceof d_2.b_2.c_2) {
                        d_2.b_2.c_2 state = (d_2.b_2.c_2) next;
                        ArrayList items = state.a;
                        boolean toggled = !state.b;
                        next = new d_2.b_2.c_2(items, toggled);
                    }
                } while (!stateFlow.b(current, next));
                break;
            }
            case 1: {
                ArrayList list = new ArrayList<>();
                PdfFragment fragment = (PdfFragment) target;
                DocumentsAdapter adapter = fragment.getAdapter();
                Iterable files;
                int selectedCount;
                // A null adapter or a null item list counts as zero selected files, which leads to
                // the toast.
                if (adapter != null && (files = adapter.getDisplayedItems()) != null) {
                    selectedCount = 0;
                    for (FileModel file : (Iterable<FileModel>) files) {
                        if (file.getSelected()) {
                            selectedCount++;
                            list.add(file);
                            // Each chosen file is deselected as it is collected, so the list shows
                            // no selection after the refresh below.
                            file.setSelected(false);
                        }
                    }
                } else {
                    selectedCount = 0;
                }
                // At least two files are needed. With exactly one selected, that file is still
                // deselected, but nothing opens and only the toast is shown.
                if (selectedCount > 1) {
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        // getActivity returns null when the fragment is not attached; the screen
                        // is then not opened, but the adapter is still refreshed.
                        activity.startActivity(new Intent(activity, ReorderScreen.class)
                                .putParcelableArrayListExtra("pdfFiles", list));
                    }
                    RecyclerView.Adapter listAdapter = fragment.getAdapter();
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.select_two_files), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                // The shared timestamp debounces the button: a click less than 1000 ms after the
                // last accepted one does nothing. For example, if a click is accepted at 5000 ms,
                // one at 5600 ms is dropped and one at 6000 ms passes.
                if (SystemClock.elapsedRealtime() - CommonUtilsKt.lastUpdateTime >= 1000L) {
                    IndexActivity activity = (IndexActivity) target;
                    if (ActivityHelper.hasStoragePermission(activity)) {
                        activity.startActivity(new Intent(activity, MainActivity.class)
                                .putExtra("documentObj", "excelFiles"));
                    } else {
                        ActivityHelper.requestStoragePermission(activity, new ActivityCallback(activity, 2));
                    }
                    // The timestamp is refreshed on both branches, whether the screen opened or
                    // permission was requested.
                    CommonUtilsKt.lastUpdateTime = SystemClock.elapsedRealtime();
                }
                break;
            }
            case 3: {
                Activity activity = (SavedFilesTabsActivity) target;
                // Every activity held by ActivityStack is finished first, and then this one is
                // finished as well.
                ActivityStack.Companion.getInstance().finishAll();
                activity.finish();
                break;
            }
            default: {
                ViewerScreen screen = (ViewerScreen) target;
                // actionStarted blocks repeat clicks. It is set before the call and is not reset
                // here, so the action starts only once per screen.
                if (!screen.actionStarted) {
                    screen.actionStarted = true;
                    com.telriro.premiumhelper.d_2.L.getClass();
                    com.telriro.premiumhelper.d_2.a_2.a().h(screen, new ScreenCallback(screen, 5));
                }
                break;
            }
        }
    }
}
