// Stands in for CameraX's CameraRequest (renamed): a request's callback holder and the capture configs sent to the camera.
package app.capture;

import androidx.camera.core.impl.M_2;
import java.util.List;

public class NativeSegmentHolder {
    public final CaptureCallbackHolder callbackHolder;
    public final List<M_2> captureConfigs;

    public NativeSegmentHolder(CaptureCallbackHolder callbackHolder, List<M_2> captureConfigs) {
        this.callbackHolder = callbackHolder;
        this.captureConfigs = captureConfigs;
    }
}
