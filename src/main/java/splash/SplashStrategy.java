/*
 * Base for the splash-screen strategies: it holds the activity it works on and a callback slot,
 * and each subclass supplies prepare and loadAds.
 */
package splash;

import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

public abstract class SplashStrategy {
    public final PHSplashActivity activity;
    public PHSplashActivity.a callback;

    public SplashStrategy(PHSplashActivity activity) {
        this.activity = activity;
    }

    public abstract void loadAds();

    public abstract void prepare();
}
