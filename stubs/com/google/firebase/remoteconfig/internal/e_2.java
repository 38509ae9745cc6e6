// Stand-in for Firebase Remote Config internal metadata client with an obfuscated name (e_2: static f, the "no backoff" time; e(count, time) records the real-time backoff).
// Only the members this app's code calls.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class e_2 {
    public static final Date f = new Date(-1L);

    private int realtimeBackoffCount;
    private Date realtimeBackoffEnd = f;

    public synchronized void e(int count, Date backoffEnd) {
        this.realtimeBackoffCount = count;
        this.realtimeBackoffEnd = backoffEnd;
    }
}
