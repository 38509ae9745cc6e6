// Stands in for a renamed library task gate: a TaskCompletion holds the source its gate task completes through.
package sync;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskGate {
    public static final class TaskCompletion {
        public final TaskCompletionSource<Object> completionSource = new TaskCompletionSource<>();
    }
}
