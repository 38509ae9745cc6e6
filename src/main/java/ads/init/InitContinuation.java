/*
 * Holds the resumption state for AdProviderInitializer.initializeAdProvider: the initializer, a
 * configuration slot, the last result and a label. On invokeSuspend it stores the result and sets
 * the top bit of label. It then calls initializeAdProvider again with null and itself, so that
 * call reads these fields.
 */
package ads.init;

@Mc.e_2(c = "com.telriro.ads.ad_provider_init.AdProviderInitializer", f = "AdProviderInitializer.kt", l = {13, 15}, m = "initializeAdProvider")
public final class InitContinuation extends Mc.c_2 {

    public config.AppConfiguration configuration;
    public Object result;

    public int label;

    public final AdProviderInitializer initializer;

    public InitContinuation(AdProviderInitializer initializer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.initializer = initializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.initializer.initializeAdProvider(null, this);
    }
}
