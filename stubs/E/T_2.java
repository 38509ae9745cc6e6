// Stands in for an obfuscated camera-pipeline task: hands a captured bitmap to its session.
package E;

import android.graphics.Bitmap;

public final class T_2 implements Runnable {
    public final H_2.b_3 session;
    public final Bitmap bitmap;

    public T_2(H_2.b_3 session, Bitmap bitmap) {
        this.session = session;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        session.b(bitmap);
    }
}
