/*
 * Click handler whose kind picks the action. Kinds 0 and 1 delegate to t1_2.a and SwitchView.a.
 * Kind 2 opens the IndexActivity navigation drawer. Other kinds leave LanguagesActivity without
 * saving anything.
 */
package app.dispatch4;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welmelor.viewer.ui.IndexActivity;
import com.welmelor.viewer.ui.LanguagesActivity;
import com.welmelor.viewer.ui.OnBoarding;
import com.yandex.div.internal.widget.SwitchView;

import yads.t1_2;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                t1_2.a((t1_2) target, view);
                return;
            }
            case 1: {
                SwitchView.a((SwitchView) target, view);
                return;
            }
            case 2: {
                DrawerLayout drawerLayout = ((IndexActivity) target).getBinding().drawerLayout;
                // Gravity.START opens the drawer on the leading edge, which respects right-to-left
                // layouts.
                drawerLayout.openDrawer(Gravity.START);
                return;
            }
            default: {
                LanguagesActivity activity = (LanguagesActivity) target;
                // On first run, meaning the "fromSettings" extra is absent or false, OnBoarding is
                // opened with "fromSplash" set. From settings it only finishes, and no language
                // choice is stored or applied.
                if (!activity.getIntent().getBooleanExtra("fromSettings", false)) {
                    Intent intent = new Intent(activity, OnBoarding.class);
                    intent.putExtra("fromSplash", true);
                    activity.startActivity(intent);
                }
                activity.finish();
                return;
            }
        }
    }
}
