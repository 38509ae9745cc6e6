package plugins;

/** Routes errors that have nowhere else to go to RxJava's global handler. */
public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
