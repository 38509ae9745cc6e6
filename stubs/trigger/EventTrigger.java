// Stands in for the premium-helper SDK's event trigger (trigger.EventTrigger): it tells its listener
// when the gesture it watches for happens. The gesture here: seven taps on any screen of the app,
// each within half a second of the one before (a screen's touches are read where its window hands
// them to the activity, before any view).
package trigger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class EventTrigger {
    public interface Listener {
        void onTriggered();
    }

    static final int TAPS = 7;
    static final long GAP_MS = 500;

    private int taps;
    private long lastTap;

    private EventTrigger() {
    }

    /** Watches every screen of [application] from now on for the gesture, and tells [listener]. */
    public static void watch(Application application, Listener listener) {
        EventTrigger trigger = new EventTrigger();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                Window window = activity.getWindow();
                Window.Callback screen = window.getCallback();
                window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                        new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                            if (method.getName().equals("dispatchTouchEvent")
                                    && ((MotionEvent) args[0]).getActionMasked() == MotionEvent.ACTION_DOWN) {
                                trigger.tap(listener);
                            }
                            try {
                                return method.invoke(screen, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }));
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private void tap(Listener listener) {
        long now = SystemClock.uptimeMillis();
        taps = now - lastTap <= GAP_MS ? taps + 1 : 1;
        lastTap = now;
        if (taps == TAPS) {
            taps = 0;
            listener.onTriggered();
        }
    }
}
