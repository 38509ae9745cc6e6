/*
 * Handles a click with one of eight behaviours chosen by kind. The stored listener is cast to the
 * type each behaviour needs: activities, fragments and dialogs all qualify, since each implements
 * OnCreateContextMenuListener. A mismatched target throws ClassCastException. Kinds 1 and 2 run
 * the same voice search for two fragment types. Kinds 3 to 6 open languages, go back, delegate to
 * the scanned result screen or dismiss a dialog. Any kind outside 0 to 6 updates the rate dialog's
 * state.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.documents.fragments.AllDocsFragment;
import app.documents.fragments.PdfFragment;
import com.welmelor.viewer.R;
import com.welmelor.viewer.ui.IndexActivity;
import com.welmelor.viewer.ui.LanguagesActivity;
import com.welmelor.viewer.ui.MoreActivity;
import com.welmelor.viewer.ui.ScannedResultActivity;
import com.telriro.premium.base.startLikePro.StartLikeProActivity;
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

import app.tracking.EventTracker;

import te.Y_2;

import app.rate.RateDialog;
import app.rate.RateState;
import app.rate.RateViewModel;

public final class ListenerClickHandler implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public ListenerClickHandler(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.listener;

        switch (this.kind) {
            case 0: {
                Context context = (PhSecretSettingsActivity) target;
                context.startActivity(new Intent(context, StartLikeProActivity.class));
                break;
            }
            case 1: {
                AllDocsFragment fragment = (AllDocsFragment) target;
                // The speech intent asks for free-form recognition in US English and shows a
                // prompt taken from resources.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "en-US");
                intent.putExtra("android.speech.extra.PROMPT", fragment.getString(R.string.voice_search_prompt));
                // The catch covers both the tracker call and launch, so a device with no speech
                // recognizer shows a toast instead of crashing.
                try {
                    EventTracker.onExternalLaunch();
                    fragment.getSpeechLauncher().launch(intent);
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), fragment.getText(R.string.voice_search_unavailable), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                PdfFragment fragment = (PdfFragment) target;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "en-US");
                // Same intent and error handling as kind 1, applied to PdfFragment and its own
                // launcher.
                intent.putExtra("android.speech.extra.PROMPT", fragment.getString(R.string.voice_search_prompt));
                try {
                    EventTracker.onExternalLaunch();
                    fragment.getSpeechLauncher().launch(intent);
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), fragment.getText(R.string.voice_search_unavailable), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                Context context = (IndexActivity) target;
                Intent intent = new Intent(context, LanguagesActivity.class);
                // The fromSettings extra is set to true for this entry point.
                intent.putExtra("fromSettings", true);
                context.startActivity(intent);
                break;
            }
            case 4: {
                ((MoreActivity) target).onBackPressed();
                break;
            }
            case 5: {
                ((ScannedResultActivity) target).handleClick();
                break;
            }
            case 6: {
                ((Dialog) target).dismiss();
                break;
            }
            default: {
                // copy receives seven flags with only the fifth set to true. The value that was
                // read is passed to b as the expected old value, so the swap fails if the state
                // changed in between.
                RateViewModel viewModel = ((RateDialog) target).getViewModel();
                Y_2 state;
                Object value;
                // Retry the compare-and-set until the updated state is stored
                do {
                    state = viewModel.state;
                } while (!state.b(value = state.getValue(),
                        ((RateState) value).copy(false, false, false, false, true, false, false)));
                break;
            }
        }
    }
}
