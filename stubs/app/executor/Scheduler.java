// Stands in for CameraX's SequentialExecutor under an app name: the camera control's executor.
package app.executor;

import java.util.concurrent.Executor;

public interface Scheduler extends Executor {
}
