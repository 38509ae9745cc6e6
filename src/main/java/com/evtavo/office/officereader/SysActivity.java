/*
 * Hosts a SysFrame view driven by a SysControl. onCreate builds the control first and hands it to
 * the frame, then defers the frame's init until the frame is attached; dispose releases both.
 */
package com.evtavo.office.officereader;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.evtavo.office.system.IControl;

public class SysActivity extends AppCompatActivity {

    private SysFrame sysFrame;
    private IControl control;
    
    /**
     * Only valid after onCreate, because both fields are null before it runs.
     */
    public void dispose()
    {
        sysFrame.dispose();
        control.dispose();
    }
    
    public View getSysFrame()
    {
        return sysFrame;
    }
    

    public void init()
    {
        sysFrame.init();
    }
    
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove title
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.control = new SysControl(this);
        sysFrame = new SysFrame(this, control);
        // View.post on a view that is not yet attached holds the task until attachment, so init
        // runs after setContentView below has put the frame in the window.
        sysFrame.post(new Runnable()
        {
            public void run()
            {
                init();
            }
        });
        this.setContentView(sysFrame);
    }

}
