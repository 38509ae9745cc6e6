// Stands in for the premium-helper's offer launcher under its R8 name t6.a_2: e(activity, source) opens the
// premium offer screen (the helper's StartLikePro screen), telling it where it was opened from.
package t6;

import android.app.Activity;
import android.content.Intent;

public final class a_2 {
    public static void e(Activity activity, String source) {
        Intent intent = new Intent().setClassName(activity, "com.telriro.premium.base.startLikePro.StartLikeProActivity");
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }
}
