// Stands in for CameraX's TakePictureManager (renamed): it issues picture requests one at a time; no request is
// queued here, as there is no camera to take it.
package app.capture;

import java.util.ArrayList;
import java.util.List;

public class RequestDispatcher {
    public CaptureCallbackHolder pendingRequest;
    public final List<CaptureCallbackHolder> activeCallbacks = new ArrayList<>();
    public final RequestTracker requestTracker = new RequestTracker();
    public final ResultRouter resultRouter = new ResultRouter();

    /**
     * Empty here. TakePictureManager's issueNextRequest takes and issues the next queued request.
     */
    public void issueNextRequest() {
    }

    /** Told when a request is done; nothing waits on it here. */
    public static class RequestTracker {
        public void onRequestFinished() {
        }
    }
}
