// Stands in for CameraX's Camera2CapturePipeline (renamed): its torch and AE-precapture steps, a
// capture step's scheduler and control (CaptureTask), and the listener that waits for a capture result.
package capture;

import app.futures.CompleterHolder;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Pipeline {
    public final CameraSession controller;

    public Pipeline(CameraSession controller) {
        this.controller = controller;
    }

    public static class TorchTask {
        public final Pipeline pipeline;
        public final boolean enabled;

        public TorchTask(Pipeline pipeline, boolean enabled) {
            this.pipeline = pipeline;
            this.enabled = enabled;
        }
    }

    public static class AePreCaptureTask {
        public final Pipeline pipeline;
        public final State state = new State();

        public AePreCaptureTask(Pipeline pipeline) {
            this.pipeline = pipeline;
        }
    }

    public static class State {
        public boolean triggered;
    }

    public static class CaptureTask {
        public static final long checkTimeoutNanos = TimeUnit.SECONDS.toNanos(1);
        public final CameraSession control;
        public final ScheduledExecutorService scheduler;

        public CaptureTask(CameraSession control, ScheduledExecutorService scheduler) {
            this.control = control;
            this.scheduler = scheduler;
        }
    }

    /**
     * The future completes only through the stored completer; this stub has no capture-result
     * callback, whereas CameraX's listener completes the future once a result passes its check.
     */
    public static class ResultListener implements CompleterHolder.CompleterCallback<Object> {
        public final Object check;
        public CompleterHolder.Completer<Object> completer;
        public final CompleterHolder.ResultFuture<Object> future;

        public ResultListener(Object check) {
            this.check = check;
            this.future = CompleterHolder.create(this);
        }

        @Override
        public Object attachCompleter(CompleterHolder.Completer<Object> completer) {
            this.completer = completer;
            return "waitFor3AResult";
        }
    }
}
