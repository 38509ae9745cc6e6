// Stands in for CameraX's Camera2ImplConfig under an app name: Builder collects capture request options.
package app.options;

public final class Options {
    public static final class Builder {
    }
}
