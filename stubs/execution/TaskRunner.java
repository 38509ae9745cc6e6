// Stands in for a bundled library's task runner (renamed): a Job's outer future gets the task's outcome.
package execution;

import androidx.concurrent.futures.ResolvableFuture;

public final class TaskRunner {
    public static class Job {
        public final ResolvableFuture<Object> outer = ResolvableFuture.create();
    }
}
