// Stands in for the office engine's control interface (the engine is not rebuilt): what the
// reader's activity and toolbar call on it.
package com.evtavo.office.system;

import android.view.View;

public interface IControl {
    void actionEvent(int actionID, Object obj);

    View getView();

    void dispose();
}
