/*
 * Meets the SplashStrategy contract with no ad step: loadAds goes straight to the callback, and
 * every splash hook is empty, so the activity's own splash shows and leaves unchanged.
 */
package splash;

import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

/**
 * The splash as the activity draws it, with no ads: prepare does nothing, and loadAds reports done
 * at once.
 */
public class DefaultSplashStrategy extends SplashStrategy {
    /** Run once the splash has gone; the activity sets it. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;

    public DefaultSplashStrategy(PHSplashActivity activity) {
        super(activity);
    }

    @Override
    public void loadAds() {
        // With no callback set, loadAds does nothing, and nothing downstream learns that the ads
        // are done.
        if (this.callback != null) {
            this.callback.a();
        }
    }

    @Override
    public void prepare() {
    }

    /** Called once the activity's splash layout is set: nothing to hide here. */
    public void prepareSplash() {
    }

    /** Called when the splash may go: nothing is held here. */
    public void finishSplash() {
    }
}
