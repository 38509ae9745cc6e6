// Stands in for an obfuscated camera SurfaceRequest.Result: a result code and the surface it is about.
package C;

import android.view.Surface;

public final class j {
    public final int a;
    public final Surface b;

    public j(int resultCode, Surface surface) {
        this.a = resultCode;
        this.b = surface;
    }
}
