/*
 * Click handler whose kind picks one of three actions. Kind 0 delegates to t1_2.b, and kind 1
 * calls t6.a_2.e for IndexActivity with a fixed tag. Any other kind confirms the choice on
 * LanguagesActivity: it saves and applies the selected language, opens the next screen, and
 * finishes the activity.
 */
package app.dispatch4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welmelor.viewer.ui.IndexActivity;
import com.welmelor.viewer.ui.LanguagesActivity;
import com.welmelor.viewer.ui.OnBoarding;

import locale.LocaleHelper;

import yads.t1_2;

public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public LanguageClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                t1_2.b((t1_2) target, view);
                return;
            }
            case 1: {
                t6.a_2.e((IndexActivity) target, "subscription_index");
                return;
            }
            default: {
                LanguagesActivity activity = (LanguagesActivity) target;
                String language = activity.selectedLanguage;
                // With no selection, nothing is saved or applied, but navigation below still
                // happens.
                if (language != null) {
                    // Persisting under "selected_language" lets the choice survive restarts.
                    // apply() writes asynchronously, so the value is not yet on disk when the next
                    // activity starts.
                    activity.getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE).edit().putString("selected_language", language)
                            .apply();
                    LocaleHelper.setDefaultLanguage(language);
                    LocaleHelper.applyToResources(activity, language);
                }
                // The "fromSettings" extra defaults to false, so a launch without it is treated as
                // first run and proceeds to OnBoarding with "fromSplash" set.
                if (!activity.getIntent().getBooleanExtra("fromSettings", false)) {
                    Intent intent = new Intent(activity, OnBoarding.class);
                    intent.putExtra("fromSplash", true);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, IndexActivity.class);
                    // NEW_TASK with CLEAR_TASK discards the existing back stack. IndexActivity
                    // then starts fresh and picks up the new locale.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                // Finishing the activity keeps it off the back stack in both branches.
                activity.finish();
                return;
            }
        }
    }
}
