/*
 * Builds the document toolbar's buttons and routes their clicks to the control. init adds each
 * button with normal and disabled icons, a label string and a number; onClick forwards a pressed
 * button's action ID to control.actionEvent; updateStatus reads the Word view's state and enables
 * or disables buttons using the same numbers passed in init.
 */
package com.evtavo.office.officereader.beans;

import android.content.Context;
import android.view.View;

import com.evtavo.office.officereader.R;
import com.evtavo.office.system.IControl;
import com.evtavo.office.wp.control.Word;

/**
 * toolbar for the word view
 *
 */
public class NewToolbar extends AToolsbar
{
    public NewToolbar(Context context, IControl control)
    {
        super(context, control);
        init();
    }

    /**
     *  initialized the button in toolbar
     */
    private void init()
    {
        // The copy button's number 268435458 is reused in updateStatus, so both places must change
        // together.
        this.addButton(R.drawable.file_copy, R.drawable.file_copy_disable, R.string.file_toolsbar_copy,
                268435458, true);
        this.addButton(R.drawable.app_find, R.drawable.app_find_disable,
                R.string.app_toolsbar_find, 536870912, true);
        this.addButton(R.drawable.wp_switch_view, R.drawable.wp_switch_view_disable,
                R.string.wp_toolsbar_switch_view, 805306369, true);
        this.addButton(R.drawable.app_print_n, R.drawable.app_print_d,
                R.string.wp_toolsbar_print_mode, 805306375, true);
        this.addButton(R.drawable.file_share, R.drawable.file_share_disable,
                R.string.file_toolsbar_share, 536870913, true);
        this.addButton(R.drawable.app_internet_search, R.drawable.app_internet_search_disable,
                R.string.app_toolsbar_internet_search, 536870914, true);
        
        // Takes three icons (checked, unchecked, disabled) and two labels, one for marking and one
        // for unmarking.
        this.addCheckButton(R.drawable.file_star_check, R.drawable.file_star_uncheck,
                R.drawable.file_star_disable, R.string.file_toolsbar_mark_star,
                R.string.file_toolsbar_unmark_star, 268435464, true);
        this.addButton(R.drawable.app_drawing, R.drawable.app_drawing_disable,
                R.string.app_toolsbar_draw, 536870937, true);
    }


    @Override
    public void dispose()
    {
        super.dispose();
    }

    
    public void onClick(View v)
    {
        // Only AImageButton children carry an action ID; clicks on other views are ignored, and
        // the event is sent with a null second argument.
        if(v instanceof AImageButton)
        {
            int id = ((AImageButton)v).getActionID();
            control.actionEvent(id, null);
        }
    }

    /**
     * updates the enabled status of the specified child button in this container.
     */
    @Override
    public void updateStatus()
    {
        // The cast is not checked, so the control's view must be a Word instance or this throws
        // ClassCastException.
        Word word = (Word)control.getView();
        setEnabled(536870914, word.getHighlight().isSelectText());
        setEnabled(268435458, word.getHighlight().isSelectText());
        int type = word.getCurrentRootType();
        // Drawing stays enabled only when the current root type is 2; any other value disables it.
        setEnabled(536870937, type == 2);
    }
}
