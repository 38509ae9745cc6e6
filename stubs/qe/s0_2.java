// Stands in for a kotlinx.coroutines job under its R8 name qe.s0_2 (extends the real JobImpl):
// f() starts it, c(cause) cancels it.
package qe;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class s0_2 extends kotlinx.coroutines.JobImpl {
    public s0_2(Job parent) {
        super(parent);
    }

    public void f() {
        start();
    }

    public void c(CancellationException cause) {
        cancel(cause);
    }
}
