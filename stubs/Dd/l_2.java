// Stands in for an obfuscated executors helper: i() is the direct executor (runs a task on the
// calling thread).
package Dd;

import java.util.concurrent.Executor;

public final class l_2 {
    private static final Executor DIRECT = Runnable::run;

    public static Executor i() {
        return DIRECT;
    }
}
