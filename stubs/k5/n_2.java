// Stands in for Lottie's LottieCompositionFactory under its R8 name k5.n_2, parsing with the real factory:
// g from a zip stream, d from a JSON stream.
package k5;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class n_2 {
    public static J_2 g(Context context, ZipInputStream stream, String cacheKey) {
        return J_2.of(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey));
    }

    public static J_2 d(InputStream stream, String cacheKey) {
        return J_2.of(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }
}
