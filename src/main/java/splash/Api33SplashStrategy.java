package splash;

import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

/**
 * API 33 and up: the system shows the launch splash itself, so nothing is installed before the
 * activity's own splash.
 */
public class Api33SplashStrategy extends DefaultSplashStrategy {

    public Api33SplashStrategy(PHSplashActivity activity) {
        super(activity);
    }
}
