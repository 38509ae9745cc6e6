// Stands in for the renamed androidx.core.splashscreen.SplashScreen (delegates to the real one):
// built for an activity; a.a() installs it, a.setKeepVisibleCondition / a.setExitAnimationListener
// set its keep-on-screen condition and exit animation; c_2 is its KeepOnScreenCondition (d() =
// shouldKeepOnScreen).
package V1;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

public final class b_2 {
    public final a_2 a;

    public b_2(Activity activity) {
        this.a = new a_2(activity);
    }

    public static class a_2 {
        public final Activity activity;
        public SplashScreen splashScreen;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public void a() {
            this.splashScreen = SplashScreen.installSplashScreen(activity);
        }

        public void setKeepVisibleCondition(c_2 condition) {
            splashScreen.setKeepOnScreenCondition(condition);
        }

        public void setExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
            splashScreen.setOnExitAnimationListener(listener);
        }
    }

    public interface c_2 extends SplashScreen.KeepOnScreenCondition {
        boolean d();

        @Override
        default boolean shouldKeepOnScreen() {
            return d();
        }
    }
}
