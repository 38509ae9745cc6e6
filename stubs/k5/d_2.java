// Stands in for Lottie's default network cache provider (R8 name k5.d_2): the app cache's lottie_network_cache folder.
package k5;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class d_2 implements LottieNetworkCacheProvider {
    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
