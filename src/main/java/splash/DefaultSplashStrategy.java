package splash;

import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

/**
 * The splash as the activity draws it, with no ads: prepare does nothing, and loadAds reports done
 * at once.
 */
public class DefaultSplashStrategy extends SplashStrategy {

    public DefaultSplashStrategy(PHSplashActivity activity) {
        super(activity);
    }

    @Override
    public void loadAds() {
        if (this.callback != null) {
            this.callback.a();
        }
    }

    @Override
    public void prepare() {
    }
}
