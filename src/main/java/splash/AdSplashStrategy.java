package splash;

import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

/**
 * Swaps in V1.b_2 setup during prepare and inherits loadAds unchanged.
 */
public class AdSplashStrategy extends DefaultSplashStrategy {
    public V1.b_2 splashScreen;

    public AdSplashStrategy(PHSplashActivity activity) {
        super(activity);
    }

    @Override
    public void prepare() {
        // The field is assigned only after splashScreen.a.a() returns, so it stays null if that
        // call throws.
        V1.b_2 splashScreen = new V1.b_2(this.activity);
        splashScreen.a.a();
        this.splashScreen = splashScreen;
    }
}
