// Stands in for CameraX's PreviewStreamStateObserver under its R8 name androidx.camera.view.a_2:
// b(state) records the preview stream state.
package androidx.camera.view;

public class a_2 {
    private volatile Object state;

    public void b(Object streamState) {
        state = streamState;
    }
}
