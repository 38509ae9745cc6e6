// Stands in for the office engine's system frame (the engine is not rebuilt): an empty frame.
package com.evtavo.office.officereader;

import android.content.Context;
import android.widget.FrameLayout;

import com.evtavo.office.system.IControl;

public class SysFrame extends FrameLayout {
    public SysFrame(Context context, IControl control) {
        super(context);
    }

    public void init() {
    }

    public void dispose() {
        removeAllViews();
    }
}
