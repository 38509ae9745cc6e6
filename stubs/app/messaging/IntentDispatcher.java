// Stands in for Firebase Messaging's WithinAppServiceConnection (renamed): BindRequest is one intent waiting for the service.
package app.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentDispatcher {
    /**
     * Unlike Firebase's BindRequest, this has no finish() or timeout.
     */
    public static final class BindRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> resultSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
