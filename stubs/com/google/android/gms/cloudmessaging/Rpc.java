// Stand-in for the Firebase Cloud Messaging transport com.google.android.gms.cloudmessaging.Rpc; there is no messaging service, so no notification is ever proxied.
// Only the members this app's code calls.
package com.google.android.gms.cloudmessaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Rpc {
    /** Notification data that Play services kept for the app: there never is any here. */
    public Task<CloudMessage> getProxiedNotificationData() {
        return Tasks.forResult(null);
    }
}
