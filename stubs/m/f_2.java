// Stands in for AppCompat's SupportMenuInflater under its R8 name m.f_2 (extends the real one).
package m;

import android.content.Context;

public class f_2 extends androidx.appcompat.view.SupportMenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
