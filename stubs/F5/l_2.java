// Stands in for the renamed Glide DiskCacheStrategy constants: a is NONE (the real constant).
package F5;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;
}
