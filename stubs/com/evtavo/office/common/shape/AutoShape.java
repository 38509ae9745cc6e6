// Stands in for the office engine's auto shape: the fill it is drawn with (the engine's fill settings are not rebuilt).
package com.evtavo.office.common.shape;

public class AutoShape {
    private Object backgroundAndFill;

    public Object getBackgroundAndFill() {
        return backgroundAndFill;
    }
}
