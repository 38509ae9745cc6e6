// Stand-in for Firebase executors registrar (obfuscated static a: the lazily made background scheduled executor).
// Only the members this app's code calls.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = new Supplier<ScheduledExecutorService>() {
        private ScheduledExecutorService executor;

        @Override
        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "Firebase Scheduler");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return executor;
        }
    };
}
