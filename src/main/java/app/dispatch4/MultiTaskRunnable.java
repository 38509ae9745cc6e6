/*
 * Runnable whose kind selects one of three calls. Kind 0 reports a method name and Throwable
 * through at1.a. Kind 1 passes a payload and exception to ok0.a. Other kinds schedule a callback
 * on the executor held by a g_2.
 */
package app.dispatch4;

import h8.g_2;
import h8.h_2$a;

import yads.at1;
import yads.ok0;
import yads.pk0;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public MultiTaskRunnable(int kind, Object target, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String methodName = (String) this.arg1;
                Throwable throwable = (Throwable) this.arg2;
                at1.a((at1) this.target, methodName, throwable);
                return;
            }
            case 1: {
                pk0 payload = (pk0) this.arg1;
                Exception exception = (Exception) this.arg2;
                ((ok0) this.target).a(payload, exception);
                return;
            }
            default: {
                g_2 taskEvent = (g_2) this.target;
                h_2$a task = (h_2$a) this.arg2;
                Runnable callback = (Runnable) this.arg1;
                // Wrapping as MultiCaseRunnable kind 7 makes exceptions from the callback go to
                // the task's handler, instead of being thrown on the executor thread.
                MultiCaseRunnable wrapped = new MultiCaseRunnable(7, callback, task);
                // The wrapped callback runs on executor b of taskEvent, not on the current thread.
                taskEvent.b.execute(wrapped);
                return;
            }
        }
    }
}
