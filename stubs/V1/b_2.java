// Stands in for the renamed androidx.core.splashscreen.SplashScreen (core-splashscreen is not linked
// here): built for an activity; a.a() installs it (switches to the theme's postSplashScreenTheme
// when the theme names one); c_2 is its KeepOnScreenCondition (d() = shouldKeepOnScreen).
package V1;

import android.app.Activity;
import android.util.TypedValue;

public final class b_2 {
    public final a_2 a;

    public b_2(Activity activity) {
        this.a = new a_2(activity);
    }

    public static class a_2 {
        public final Activity activity;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public void a() {
            int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
            TypedValue value = new TypedValue();
            if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
                activity.setTheme(value.resourceId);
            }
        }
    }

    public interface c_2 {
        boolean d();
    }
}
