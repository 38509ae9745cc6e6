/*
 * Supplies one of several unrelated values on demand, chosen by the classId given at construction.
 * target is cast to the type that case expects, so a mismatched id and object fails with
 * ClassCastException. The cases find the splash ad-choices image, take a value from the first list
 * element, unwrap a lifecycle value, inflate the saved-files tabs layout into its binding, or
 * finish a viewer screen. The inflation case checks each required child in a fixed order and
 * throws, naming the first one that is missing.
 */
package splash;

import androidx.viewbinding.ViewBindings;

import Gc.G_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.M_2;
import androidx.lifecycle.Z_2;

import com.welmelor.viewer.R;
import com.welmelor.viewer.ui.SavedFilesTabsActivity;
import com.welmelor.viewer.ui.ViewerScreen;
import com.google.android.material.tabs.TabLayout;
import com.telriro.ads.banner.PhShimmerBannerAdView;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

import databinding.ActivitySavedFilesTabsBinding;

import e0.L_2;

import java.util.List;

public final class LayoutSupplier implements Vc.a_2 {
    /**
     * Selects the branch of invoke; any value other than 0 to 4 falls to the default branch, which
     * finishes a ViewerScreen.
     */
    public final int classId;
    public final Object target;

    public LayoutSupplier(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return (ImageView) ((PHSplashActivity) this.target).findViewById(R.id.splash_ad_choices);
            case 1:
                // get(0) on an empty list throws, so this case needs at least one element.
                return ((cd.o_2) ((List) this.target).get(0)).a();
            case 2:
                return M_2.c((Z_2) this.target);
            case 3:
                return (L_2.a_2) se.l_2.b(((se.c_2) this.target).l());
            case 4:
                View inflate = ((SavedFilesTabsActivity) this.target).getLayoutInflater().inflate(R.layout.activity_tabs, null, false);
                // missingId is moved on just before each lookup, so when a lookup returns null it
                // already names that view; e.g. if fragment_container is absent, missingId holds
                // fragment_container's id when the chain falls through.
                int missingId = R.id.bannerAd;
                // bannerAd, content and view_top_bar are only checked for presence and are not
                // passed to the binding.
                if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, R.id.bannerAd)) != null) {
                    missingId = R.id.fragment_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_container);
                    if (frameLayout != null) {
                        missingId = R.id.content;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
                            missingId = R.id.tvExit;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tvExit);
                            if (imageView != null) {
                                missingId = R.id.tvSetting;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tvSetting);
                                if (tabLayout != null) {
                                    missingId = R.id.view_top_bar;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.view_top_bar)) != null) {
                                        // The root must be a ConstraintLayout, and tvSetting is
                                        // kept as a TabLayout.
                                        return new ActivitySavedFilesTabsBinding((ConstraintLayout) inflate, frameLayout, imageView, tabLayout);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the id into
                // its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                ((ViewerScreen) this.target).finish();
                // finish() runs every time invoke is called with this classId, and the result is
                // G_2.a rather than a view.
                return G_2.a;
        }
    }
}
