// Stands in for Lottie's LottieResult under its R8 name k5.J_2: a the value (null on failure), exception the failure.
package k5;

public final class J_2 {
    public final Object a;
    public final Throwable exception;

    public J_2(Object value) {
        this.a = value;
        this.exception = null;
    }

    public J_2(Throwable exception) {
        this.a = null;
        this.exception = exception;
    }

    /** The real library's result for a parsed composition, as this stand-in. */
    static J_2 of(com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> result) {
        return result.getValue() != null ? new J_2(new h_2(result.getValue())) : new J_2(result.getException());
    }
}
