package app.tasks;

import app.futures.CompleterHolder;

import app.executor.Scheduler;

import app.options.Options;

import app.camera.CameraControlImpl;

/**
 * Shared state for the camera-control tasks. pendingCompleter holds at most one caller, and
 * started marks options not yet sent.
 */
public final class CameraControlState {
    public final CameraControlImpl camera;
    public final Scheduler executor;
    public CompleterHolder.CompleterCallback<Void> pendingCompleter;
    public boolean active = false;
    public boolean started = false;
    public final Object lock = new Object();
    public Options.Builder options = new Options.Builder();

    public CameraControlState(CameraControlImpl camera, Scheduler executor) {
        this.camera = camera;
        this.executor = executor;
    }
}
