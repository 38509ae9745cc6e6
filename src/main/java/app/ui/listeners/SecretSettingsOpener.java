/*
 * Opens PhSecretSettingsActivity when its trigger fires, but only while the enabled flag of the
 * held SecretSettingsAccess is true. The flag is read on every trigger, not once when the listener
 * is built.
 */
package app.ui.listeners;

import android.content.Intent;

import com.welmelor.viewer.helper.ApplicationClass;
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

import trigger.EventTrigger;

public final class SecretSettingsOpener implements EventTrigger.Listener {
    public final SecretSettingsAccess settings;
    public final ApplicationClass context;

    public SecretSettingsOpener(SecretSettingsAccess access, ApplicationClass applicationClass) {
        this.settings = access;
        this.context = applicationClass;
    }


    @Override
    public final void onTriggered() {
        if (this.settings.enabled) {
            Intent intent = new Intent(this.context, PhSecretSettingsActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
    }
}
