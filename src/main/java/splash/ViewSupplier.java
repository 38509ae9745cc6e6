/*
 * Returns a view or value chosen by classId: the splash ad-choices image, field a of the F_2 held
 * in a D_2's e, the contact-support input field, or, for any other id, target itself cast to
 * w1.k_2. Every case casts target, so the id must match the object passed in.
 */
package splash;

import W8.D_2;
import W8.F_2;

import android.widget.EditText;
import android.widget.ImageView;

import com.welmelor.viewer.R;
import com.telriro.premiumhelper.support.ContactSupportActivity;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

public final class ViewSupplier implements Vc.a_2 {
    public final int classId;
    public final Object target;

    public ViewSupplier(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return (ImageView) ((PHSplashActivity) this.target).findViewById(R.id.splash_ad_choices);
            case 1:
                return ((F_2) ((D_2) this.target).e.getValue()).a;
            case 2:
                return (EditText) ((ContactSupportActivity) this.target).findViewById(R.id.input);
            default:
                return (w1.k_2) this.target;
        }
    }
}
