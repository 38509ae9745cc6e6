// Stands in for CameraX's wait-for-session-update resolver (renamed): completes once the session
// update with that id is in, which here is at once (no camera).
package resolvers;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import capture.CameraSession;

public final class TimestampResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final CameraSession session;
    public final long id;

    public TimestampResolver(CameraSession session, long id) {
        this.session = session;
        this.id = id;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "waitForSessionUpdateId:" + id;
    }
}
