// Stands in for the office engine's toolbar button: an image button that carries its action id.
package com.evtavo.office.officereader.beans;

import android.content.Context;
import android.widget.ImageButton;

public class AImageButton extends ImageButton {
    private final int actionID;
    final int normalIcon;
    final int disableIcon;

    public AImageButton(Context context, int normalIcon, int disableIcon, int actionID) {
        super(context);
        this.actionID = actionID;
        this.normalIcon = normalIcon;
        this.disableIcon = disableIcon;
        setImageResource(normalIcon);
    }

    public int getActionID() {
        return actionID;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setImageResource(enabled ? normalIcon : disableIcon);
    }
}
