// Stand-in for the premium-helper SDK's launcher splash: takes the splash strategy for the device
// (splash.ViewBindingSupplier case 0), shows the splash, waits for the helper's init
// (waitForInitComplete, static s), lets the strategy load its ads (none here) and finish the splash,
// then opens the configured intro activity (until "intro_complete") or the main activity, and
// finishes.
package com.telriro.premiumhelper.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.telriro.premiumhelper.R;
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.telriro.premiumhelper.d_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import splash.DefaultSplashStrategy;
import splash.ViewBindingSupplier;
import splash.WaitForInitCompleteContinuation;

public class PHSplashActivity extends AppCompatActivity {
    /** The activity's delegated properties: the stand-in keeps none. */
    @SuppressWarnings("unchecked")
    public static final cd.k_2<Object>[] h = new cd.k_2[0];

    /** Told by a splash strategy when it is done. */
    public interface a {
        void a();
    }

    /** The splash behaviour for this device and API level. */
    @SuppressWarnings("unchecked")
    private final kotlin.Lazy<Object> strategy = kotlin.LazyKt.lazy(new ViewBindingSupplier(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DefaultSplashStrategy splash = (DefaultSplashStrategy) strategy.getValue();
        // A strategy that uses the system splash installs it before the activity is created.
        splash.prepare();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_activity_splash);
        splash.prepareSplash();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    Object result = s(this, new AfterInit(this, continuation));
                    if (result == Lc.a_2.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    onInitComplete();
                    return Unit.INSTANCE;
                });
    }

    /** Once the helper is ready: the strategy loads its ads, then the splash is finished and the next screen opens. */
    void onInitComplete() {
        DefaultSplashStrategy splash = (DefaultSplashStrategy) strategy.getValue();
        splash.callback = () -> {
            splash.finishSplash();
            startNextActivity();
        };
        splash.loadAds();
    }

    /** waitForInitComplete: suspends until the helper's init is complete. */
    public static Object s(PHSplashActivity activity, Continuation<?> continuation) {
        WaitForInitCompleteContinuation state;
        if (continuation instanceof WaitForInitCompleteContinuation
                && (((WaitForInitCompleteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (WaitForInitCompleteContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new WaitForInitCompleteContinuation(activity, (Mc.c_2) continuation);
        }
        switch (state.label) {
            case 0:
                state.J$0 = System.currentTimeMillis();
                state.label = 1;
                if (d_2.a_2.a().waitForInitComplete(state) == Lc.a_2.COROUTINE_SUSPENDED) {
                    return Lc.a_2.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    void startNextActivity() {
        d_2 helper = d_2.a_2.a();
        PremiumHelperConfiguration configuration = helper.configuration;
        Class<?> next = configuration.introActivityClass != null && !helper.d.getBoolean("intro_complete", false)
                ? configuration.introActivityClass
                : configuration.mainActivityClass;
        startActivity(new Intent(this, next));
        finish();
    }

    /** Goes on once waitForInitComplete has resumed after suspending. */
    static final class AfterInit extends Mc.c_2 {
        final PHSplashActivity activity;

        AfterInit(PHSplashActivity activity, Continuation<?> completion) {
            super(completion);
            this.activity = activity;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            activity.onInitComplete();
            return Unit.INSTANCE;
        }
    }
}
