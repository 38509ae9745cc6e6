/*
 * Forwards the text of every edit to the overlay's searchQuery as a String through updateState,
 * with null as the first argument; the before and after callbacks are empty, so only onTextChanged
 * has any effect.
 */
package app.debug.overlay;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final DebugOverlayView overlayView;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public SearchTextWatcher(DebugOverlayView debugOverlayView) {
        this.overlayView = debugOverlayView;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.overlayView.searchQuery.updateState(null, String.valueOf(s));
    }
}
