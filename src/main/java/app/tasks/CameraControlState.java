/*
 * Holds the state that the camera control tasks share: the camera session, the executor for their
 * callbacks, at most one pending completer, and the active and started flags those tasks read and
 * update.
 */
package app.tasks;

import app.futures.CompleterHolder;

import app.executor.Scheduler;

import app.options.Options;

import capture.CameraSession;

public final class CameraControlState {
    public final CameraSession camera;
    public final Scheduler executor;
    public CompleterHolder.Completer<Void> pendingCompleter;
    public boolean active = false;
    public boolean started = false;
    public final Object lock = new Object();
    public Options.Builder options = new Options.Builder();

    public CameraControlState(CameraSession camera, Scheduler executor) {
        this.camera = camera;
        this.executor = executor;
    }
}
