// Stands in for Lottie's LottieComposition under its R8 name k5.h_2: holds the real parsed composition.
package k5;

import com.airbnb.lottie.LottieComposition;

public final class h_2 {
    public final LottieComposition composition;

    public h_2(LottieComposition composition) {
        this.composition = composition;
    }
}
