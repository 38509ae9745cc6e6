// Stands in for CameraX's Camera2CapturePipeline under the name app code gives it: capture.Pipeline, whose torch
// step here also names its camera control, and its still-capture step.
package app.camera;

import capture.Pipeline;

public class CapturePipeline extends Pipeline {
    public CapturePipeline(SessionController controller) {
        super(controller);
    }

    public static class TorchTask extends Pipeline.TorchTask {
        public final SessionController cameraControl;

        public TorchTask(CapturePipeline pipeline, boolean enabled) {
            super(pipeline, enabled);
            this.cameraControl = (SessionController) pipeline.controller;
        }
    }

    public static class StillCaptureStep {
    }
}
