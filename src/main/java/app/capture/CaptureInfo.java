/*
 * Records everything one capture needs once its bundle is known: crop, rotation, sensor
 * orientation, transform, callback holder and result future. All fields are fixed at construction
 * except lastPosition, which starts at -1.
 */
package app.capture;

import android.graphics.Matrix;
import android.graphics.Rect;

import app.core.CaptureUseCase;
import app.futures.CompleterHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CaptureInfo {
    public final int captureId;
    public final String bundleKey;
    public final ArrayList stageIds;
    public final CaptureUseCase.CaptureConfig captureConfig;
    public final CaptureCallbackHolder callback;
    public final CompleterHolder.ResultFuture resultFuture;
    public final int rotationDegrees;
    public final int sensorOrientation;
    public final Rect cropRect;
    public final Matrix transform;
    public int lastPosition = -1;

    public CaptureInfo(androidx.camera.core.impl.L_2 bundle, CaptureUseCase.CaptureConfig captureConfig, Rect rect, int sensorOrientation, int rotationDegrees, Matrix matrix, CaptureCallbackHolder captureCallbackHolder, CompleterHolder.ResultFuture resultFuture, int captureId) {
        this.captureId = captureId;
        this.captureConfig = captureConfig;
        this.rotationDegrees = rotationDegrees;
        this.sensorOrientation = sensorOrientation;
        this.cropRect = rect;
        this.transform = matrix;
        this.callback = captureCallbackHolder;
        // The key is the decimal string of the bundle's hash code, so bundles with equal hash
        // codes share a key.
        this.bundleKey = String.valueOf(bundle.hashCode());
        this.stageIds = new ArrayList();
        // One placeholder id per capture stage of the bundle
        for (androidx.camera.core.impl.N_2 stage : (List<androidx.camera.core.impl.N_2>) Objects.requireNonNull(bundle.a())) {
            this.stageIds.add(0);
        }
        this.resultFuture = resultFuture;
    }
}
