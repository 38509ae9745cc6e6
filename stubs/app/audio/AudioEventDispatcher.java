// Stands in for media3's AudioRendererEventListener.EventDispatcher (renamed): handler the thread its events go to (none without a listener).
package app.audio;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Handler handler;

    public AudioEventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
