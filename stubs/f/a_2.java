// Stands in for androidx.activity.result.ActivityResult under its R8 name f.a_2: b the result code, c the data.
package f;

import android.content.Intent;

public final class a_2 {
    public final int b;
    public final Intent c;

    public a_2(int resultCode, Intent data) {
        this.b = resultCode;
        this.c = data;
    }
}
