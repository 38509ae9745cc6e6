// Stands in for the office engine's colour picker view of the pen settings dialog: a plain view.
package com.evtavo.office.system.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorPickerView extends View {
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
