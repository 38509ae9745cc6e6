// Stands in for CameraX's ProcessingCaptureSession (renamed): its id and the extension processor it deinitialises.
package app.camera;

public class ProcessingSession {
    public final int sessionId;
    public final Processor processor;

    public ProcessingSession(int sessionId, Processor processor) {
        this.sessionId = sessionId;
        this.processor = processor;
    }

    public interface Processor {
        void deInitSession();
    }
}
