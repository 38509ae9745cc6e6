// Stands in for CameraX's TakePictureManager.CaptureError (renamed): the failed request's id and its exception.
package app.capture;

import app.core.CaptureException;

public final class RequestError {
    public final int requestId;
    public final CaptureException exception;

    public RequestError(int requestId, CaptureException exception) {
        this.requestId = requestId;
        this.exception = exception;
    }
}
