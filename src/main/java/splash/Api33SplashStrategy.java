/*
 * Hands the API 33 and later splash to SplashController's hold-and-animate-out path, adding
 * nothing of its own.
 */
package splash;

import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

/**
 * API 33 and up: the system splash (installed by AdSplashStrategy), held until the helper is ready
 * and then animated out by SplashController.
 */
public class Api33SplashStrategy extends SplashController {

    public Api33SplashStrategy(PHSplashActivity activity) {
        super(activity);
    }
}
