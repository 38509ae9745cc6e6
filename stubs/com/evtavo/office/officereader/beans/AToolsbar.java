// Stands in for the office engine's toolbar base: a row of action buttons that send their action
// ids to the control when clicked (onClick is the subclass's).
package com.evtavo.office.officereader.beans;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evtavo.office.system.IControl;

public abstract class AToolsbar extends LinearLayout implements View.OnClickListener {
    protected IControl control;

    public AToolsbar(Context context, IControl control) {
        super(context);
        this.control = control;
    }

    protected AImageButton addButton(int normalIcon, int disableIcon, int label, int actionID, boolean show) {
        AImageButton button = new AImageButton(getContext(), normalIcon, disableIcon, actionID);
        button.setContentDescription(getContext().getString(label));
        button.setOnClickListener(this);
        button.setVisibility(show ? VISIBLE : GONE);
        addView(button);
        return button;
    }

    /** The checked and unchecked labels share the button; the check state is the engine's. */
    protected AImageButton addCheckButton(int checkIcon, int uncheckIcon, int disableIcon, int checkLabel,
                                          int uncheckLabel, int actionID, boolean show) {
        return addButton(uncheckIcon, disableIcon, uncheckLabel, actionID, show);
    }

    public void setEnabled(int actionID, boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AImageButton && ((AImageButton) child).getActionID() == actionID) {
                child.setEnabled(enabled);
            }
        }
    }

    public abstract void updateStatus();

    public void dispose() {
        control = null;
        removeAllViews();
    }
}
