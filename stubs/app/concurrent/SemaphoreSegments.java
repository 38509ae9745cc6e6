// Stands in for a kotlinx.coroutines semaphore segment (renamed): handle(request, unit) is its
// cancellation step for a waiting request; no request waits here.
package app.concurrent;

import app.compat.Request;
import kotlin.Unit;

public class SemaphoreSegments {
    public void handle(Request request, Unit value) {
    }
}
