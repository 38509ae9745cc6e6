// Stands in for the office engine's drawable shape path: the geometry and the fill it is drawn with (the engine's fill settings are not rebuilt).
package com.evtavo.office.common.autoshape;

import android.graphics.Path;

public class ExtendPath {
    private Path path;
    private Object backgroundAndFill;

    public void setPath(Path path) {
        this.path = path;
    }

    public void setBackgroundAndFill(Object backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }
}
