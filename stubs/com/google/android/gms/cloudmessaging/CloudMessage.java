// Stand-in for the Firebase Cloud Messaging transport type com.google.android.gms.cloudmessaging.CloudMessage.
// Only the members this app's code calls.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {
    private final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
