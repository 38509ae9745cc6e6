// Stands in for a library's reference-counted resource (renamed): pendingCount users, releaseListener told at zero.
package app.resources;

public class SharedResource {
    public int pendingCount;
    public final ReleaseListener releaseListener;

    public SharedResource(ReleaseListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    public interface ReleaseListener {
        void onReleased();
    }
}
