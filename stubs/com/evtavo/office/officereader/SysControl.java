// Stands in for the office engine's system control (the engine is not rebuilt): it holds the
// activity's frame and takes no actions.
package com.evtavo.office.officereader;

import android.app.Activity;
import android.view.View;

import com.evtavo.office.system.IControl;

public class SysControl implements IControl {
    private final Activity activity;

    public SysControl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
    }

    @Override
    public View getView() {
        return activity.getWindow().getDecorView();
    }

    @Override
    public void dispose() {
    }
}
