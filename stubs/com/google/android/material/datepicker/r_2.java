// Stands in for Material's MaterialDatePicker under its R8 name r_2, with the members the tree uses:
// B confirm button, z input-mode toggle, o input mode, g() the date selector (h0() selection complete),
// k(toggle) updates the toggle's description, j() shows the picker for the mode.
package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

public class r_2 {
    public interface Selector {
        boolean h0();
    }

    public final Button B;
    public final CheckableImageButton z;
    public int o;
    private final Selector selector;
    private int shownMode = -1;

    public r_2(Button confirm, CheckableImageButton toggle, Selector selector) {
        this.B = confirm;
        this.z = toggle;
        this.selector = selector;
    }

    public Selector g() {
        return selector;
    }

    public void k(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.getContext().getString(toggle.isChecked()
                ? com.google.android.material.R.string.mtrl_picker_toggle_to_calendar_input_mode
                : com.google.android.material.R.string.mtrl_picker_toggle_to_text_input_mode));
    }

    public void j() {
        // Only the mode is recorded here, while MaterialDatePicker at this step makes and shows
        // the calendar or text-input fragment for that mode.
        shownMode = o;
    }
}
