// Stands in for media3's Util.SDK_INT (renamed): the device's API level.
package media;

import android.os.Build;

public final class Platform {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
