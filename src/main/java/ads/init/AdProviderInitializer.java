/*
 * Runs the provider start-up as a resumable state machine. The first call stores the configuration
 * in an InitContinuation and passes that continuation to the subclass's initialize. If initialize
 * suspends, the same continuation later re-enters initializeAdProvider to finish. Subclasses
 * supply initialize and muteAds.
 */
package ads.init;

import Gc.G_2;

import android.app.Application;

import kotlin.coroutines.Continuation;

/**
 * Base of the ad-provider start-up: initializeAdProvider is the suspend call that starts the
 * provider's SDK (initialize, which suspends until the SDK reports it is ready). Its state is kept
 * in an InitContinuation, the configuration being saved across the suspension.
 */
public abstract class AdProviderInitializer {
    public final Object application;
    public final Object configuration;

    public AdProviderInitializer(Application application, config.AppConfiguration configuration) {
        this.application = application;
        this.configuration = configuration;
    }

    public abstract Object initialize(InitContinuation continuation);

    public abstract G_2 muteAds();

    public final Object initializeAdProvider(config.AppConfiguration configuration, Continuation<? super G_2> completion) {
        InitContinuation state;
        // A completion that is already an InitContinuation with its sign bit set marks a
        // resumption, so the bit is cleared and the saved state is reused; any other completion
        // starts a fresh state.
        if (completion instanceof InitContinuation && (((InitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (InitContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new InitContinuation(this, completion);
        }
        switch (state.label) {
            case 0:
                state.configuration = configuration;
                // The label is advanced before initialize runs so that a resumption lands in case
                // 1.
                state.label = 1;
                Object outcome = initialize(state);
                // The suspension marker is passed up unchanged; any other outcome means initialize
                // finished at once.
                return outcome == Lc.a_2.COROUTINE_SUSPENDED ? outcome : G_2.a;
            case 1:
                // A failed initialize is rethrown here on resumption.
                kotlin.ResultKt.throwOnFailure(state.result);
                return G_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
