// Stand-in for Firebase Cloud Messaging entry point; there is no messaging service, so no token is ever issued.
// Only the members this app's code calls.
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    /** The shared token store slot; no token is ever stored. */
    public static Object l;

    public final GmsRpc d = new GmsRpc();
    public final Executor g = Runnable::run;

    /** Blocking token fetch: fails, since no messaging service is reachable. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
