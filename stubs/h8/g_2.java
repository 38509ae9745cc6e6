// Stands in for Firebase's executor wrapper under the R8 name h8.g_2: b the executor tasks are handed to.
package h8;

import java.util.concurrent.Executor;

public final class g_2 {
    public final Executor b;

    public g_2(Executor executor) {
        this.b = executor;
    }
}
