package app.debug.overlay;

import android.text.Editable;
import android.text.TextWatcher;

import flows.StateFlowImpl;

/**
 * Only onTextChanged does any work. The before and after callbacks stay empty.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final DebugOverlayView overlayView;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(DebugOverlayView debugOverlayView) {
        this.overlayView = debugOverlayView;
    }

    /**
     * Every edit pushes the whole current text into searchQuery. String.valueOf turns a null
     * sequence into "null" instead of failing.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        StateFlowImpl stateFlow = this.overlayView.searchQuery;
        String obj = String.valueOf(s);
        stateFlow.updateState(null, obj);
    }
}
