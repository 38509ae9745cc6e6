/*
 * Holds the suspended state of the splash activity's wait-for-init step and resumes it.
 * invokeSuspend stores the delivered value, sets the sign bit of label and calls
 * PHSplashActivity.s with the activity and itself. J$0 and L$0 keep a long and a b_2 value with
 * this state.
 */
package splash;

import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

@Mc.e_2(c = "com.telriro.premiumhelper.ui.splash.PHSplashActivity", f = "PHSplashActivity.kt", l = {98, 101, 110}, m = "waitForInitComplete")
public final class WaitForInitCompleteContinuation extends Mc.c_2 {
    public long J$0;
    public com.telriro.premiumhelper.util.b_2 L$0;
    public int label;
    public Object result;
    public final PHSplashActivity this$0;

    public WaitForInitCompleteContinuation(PHSplashActivity pHSplashActivity, Mc.c_2 continuation) {
        super(continuation);
        this.this$0 = pHSplashActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The activity is passed alongside this object, so s gets both the screen and the saved
        // label and result when it is resumed.
        return PHSplashActivity.s(this.this$0, this);
    }
}
