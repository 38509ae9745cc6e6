/*
 * Defers a call to b on the cj3 task, passing the int and long captured at construction, until run
 * is invoked.
 */
package app.dispatch4;

import yads.cj3;

public final class IntLongRunnable implements Runnable {
    public final cj3 task;
    public final int count;
    public final long value;
    public IntLongRunnable(int count, long value, cj3 task) {
        this.task = task;
        this.count = count;
        this.value = value;
    }

    @Override
    public final void run() {
        this.task.b(this.count, this.value);
    }
}
