/*
 * Defers a call to a on the cj3 task, passing the long and int captured at construction, until run
 * is invoked.
 */
package app.dispatch4;

import yads.cj3;

public final class LongIntRunnable implements Runnable {
    public final cj3 task;
    public final long value;
    public final int count;
    public LongIntRunnable(int count, long value, cj3 task) {
        this.task = task;
        this.value = value;
        this.count = count;
    }

    @Override
    public final void run() {
        this.task.a(this.value, this.count);
    }
}
