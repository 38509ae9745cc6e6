/*
 * Runs one of several unrelated actions when invoke is called, chosen by classId, with receiver as
 * that action's input. The actions are: handing a value to G7.q_2.s, finding a view in an
 * activity, recording a load error event, calling O() on a compose object, pairing two holder
 * fields, and inflating and binding the index screen. Each branch casts receiver to a different
 * type, so the classId and receiver given to the constructor must match or invoke throws
 * ClassCastException. The index branch walks the layout from the top down: the root, then the
 * content view, then an included block. It returns a binding only when every required child is
 * found.
 */
package app.ui.viewer;

import Gc.G_2;
import app.premium.ui.PremiumActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welmelor.viewer.ui.IndexActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public final class LazyBinder implements Vc.a_2 {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own cases, and any other value takes
     * the default branch.
     */
    public final int classId;
    /**
     * Input for the selected branch; the type it must have depends on classId.
     */
    public final Object receiver;

    public LazyBinder(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached in this object, so every call recomputes its result, and case 6
        // inflates a new view tree each time.
        switch (this.classId) {
            case 0:
                // Cases 0 and 3 differ only in the receiver type, R4.i_2.a_2 here and R4.c_2.a_2
                // below; both pass it to G7.q_2.s and return the result.
                return G7.q_2.s((R4.i_2.a_2) this.receiver);
            case 1:
                {
                    PremiumActivity premiumActivity = (PremiumActivity) this.receiver;
                    // findViewById returns null when the activity's view tree has no view with
                    // that ID, so callers of this branch can receive null.
                    return premiumActivity.findViewById(2131361987);
                }
            case 2:
                {
                    androidx.room.c_2 database = (androidx.room.c_2) this.receiver;
                    // getClass() on a null receiver throws NullPointerException, so this branch
                    // fails at once on a null receiver and otherwise only returns G_2.a.
                    database.getClass();
                    return G_2.a;
                }
            case 3:
                return G7.q_2.s((R4.c_2.a_2) this.receiver);
            case 4:
                {
                    Qf.a_2.b_2 logger = Qf.a_2.a;
                    // p receives a fixed name before a logs the bundle as text. The same bundle
                    // then goes on to the analytics call below.
                    logger.p("AdsLoadingPerformance");
                    Bundle bundle = (Bundle) this.receiver;
                    // The bundle is wrapped in a one-element array because the event builder c
                    // receives it in array form as its last argument.
                    Bundle[] bundleArr = {bundle};
                    logger.a(bundle.toString());
                    // getClass() forces a null check on L before the d_2 singleton is fetched
                    // through a_2.a().
                    com.telriro.premiumhelper.d_2.L.getClass();
                    // Field m of that singleton is null-checked the same way on the next line
                    // before c builds the event and r receives it.
                    Za.d_2 analytics = com.telriro.premiumhelper.d_2.a_2.a().m;
                    analytics.getClass();
                    analytics.r(analytics.c("Ad_load_error", false, bundleArr));
                    return G_2.a;
                }
            case 5:
                // Returns whatever O() on the receiver yields, without casting the result.
                return ((androidx.compose.runtime.a_2) this.receiver).O();
            case 6:
                {
                    // Inflates the index screen and binds every view it requires; a missing view ends in a NullPointerException naming its ID.
                    IndexActivity indexActivity = (IndexActivity) this.receiver;
                    // Inflating with a null parent and attachToRoot false leaves the tree
                    // unattached, and the view returned is the layout's root.
                    View inflate = indexActivity.getLayoutInflater().inflate(2131558488, null, false);
                    // The cast assumes the layout's root element is a DrawerLayout; any other root
                    // class throws ClassCastException here.
                    DrawerLayout drawerLayout = (DrawerLayout) inflate;
                    // missingId holds the root-level ID reported if rootCheck is left by a break.
                    // It starts as the content view's ID and changes to the navigation view's ID
                    // only after the content subtree has bound.
                    int missingId = 2131362311;
                    // ViewBindings.findChildViewById searches beneath the given view for the ID
                    // and returns null when no match exists. Every check below relies on that
                    // null.
                    View contentView = ViewBindings.findChildViewById(inflate, 2131362311);
                    // Three nested labeled blocks match the three layout levels. A break jumps to
                    // the throw placed right after the block, and that throw names the ID held in
                    // the tracking variable for that level.
                    rootCheck: {
                        if (contentView == null) break rootCheck;
                        // missingContentId is set to each ID before its lookup, so when a check
                        // breaks it holds exactly the ID that was not found.
                        int missingContentId = 2131361891;
                        contentCheck: {
                            // Some views are only checked for presence and then dropped, while
                            // others are kept in locals for the binding; both kinds are required.
                            // A found view of another class is cast without a check and throws
                            // ClassCastException, not the missing-view exception.
                            if ((LottieAnimationView) ViewBindings.findChildViewById(contentView, 2131361891) == null) break contentCheck;
                            missingContentId = 2131361888;
                            // Example: if the first check passes and this lookup returns null,
                            // missingContentId still holds 2131361888 at the break. The thrown
                            // message then carries that ID's resource name, resolved through
                            // contentView's resources.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131361888);
                            if (constraintLayout == null) break contentCheck;
                            missingContentId = 2131361889;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131361889);
                            if (constraintLayout2 == null) break contentCheck;
                            missingContentId = 2131361890;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131361890);
                            if (constraintLayout3 == null) break contentCheck;
                            missingContentId = 2131361895;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131361895);
                            if (constraintLayout4 == null) break contentCheck;
                            missingContentId = 2131361896;
                            TextView textView = (TextView) ViewBindings.findChildViewById(contentView, 2131361896);
                            if (textView == null) break contentCheck;
                            missingContentId = 2131361946;
                            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(contentView, 2131361946) == null) break contentCheck;
                            missingContentId = 2131361965;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131361965);
                            if (constraintLayout5 == null) break contentCheck;
                            missingContentId = 2131361966;
                            if ((TextView) ViewBindings.findChildViewById(contentView, 2131361966) == null) break contentCheck;
                            missingContentId = 2131361967;
                            if ((ImageView) ViewBindings.findChildViewById(contentView, 2131361967) == null) break contentCheck;
                            missingContentId = 2131361968;
                            if ((ImageView) ViewBindings.findChildViewById(contentView, 2131361968) == null) break contentCheck;
                            missingContentId = 2131361969;
                            if ((TextView) ViewBindings.findChildViewById(contentView, 2131361969) == null) break contentCheck;
                            missingContentId = 2131361970;
                            if ((TextView) ViewBindings.findChildViewById(contentView, 2131361970) == null) break contentCheck;
                            missingContentId = 2131362169;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362169) == null) break contentCheck;
                            missingContentId = 2131362170;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362170) == null) break contentCheck;
                            missingContentId = 2131362182;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362182);
                            if (constraintLayout6 == null) break contentCheck;
                            missingContentId = 2131362183;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(contentView, 2131362183);
                            if (textView2 == null) break contentCheck;
                            missingContentId = 2131362184;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(contentView, 2131362184);
                            if (imageView == null) break contentCheck;
                            missingContentId = 2131362206;
                            if ((TextView) ViewBindings.findChildViewById(contentView, 2131362206) == null) break contentCheck;
                            missingContentId = 2131362292;
                            if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362292) == null) break contentCheck;
                            missingContentId = 2131362293;
                            if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362293) == null) break contentCheck;
                            missingContentId = 2131362294;
                            if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362294) == null) break contentCheck;
                            missingContentId = 2131362297;
                            if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362297) == null) break contentCheck;
                            missingContentId = 2131362298;
                            if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362298) == null) break contentCheck;
                            missingContentId = 2131362307;
                            // The included layout gets its own tracking variable and block because
                            // its children are searched under includeView, not under contentView.
                            View includeView = ViewBindings.findChildViewById(contentView, 2131362307);
                            if (includeView == null) break contentCheck;
                            // missingIncludeId follows the same set-then-check pattern as
                            // missingContentId, so the first include check reports this starting
                            // value.
                            int missingIncludeId = 2131362256;
                            includeCheck: {
                                if ((TextView) ViewBindings.findChildViewById(includeView, 2131362256) == null) break includeCheck;
                                missingIncludeId = 2131362375;
                                if ((ImageView) ViewBindings.findChildViewById(includeView, 2131362375) == null) break includeCheck;
                                missingIncludeId = 2131362466;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(includeView, 2131362466);
                                if (imageView2 == null) break includeCheck;
                                missingIncludeId = 2131362704;
                                if ((ImageView) ViewBindings.findChildViewById(includeView, 2131362704) == null) break includeCheck;
                                missingIncludeId = 2131362800;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(includeView, 2131362800);
                                if (imageView3 == null) break includeCheck;
                                missingIncludeId = 2131362879;
                                if ((TextView) ViewBindings.findChildViewById(includeView, 2131362879) == null) break includeCheck;
                                ConstraintLayout includeRoot = (ConstraintLayout) includeView;
                                // Only the two image views kept from the include go into
                                // IndexIncludeBinding, in the order they were looked up.
                                databinding.IndexIncludeBinding includeBinding = new databinding.IndexIncludeBinding(imageView2, imageView3);
                                // The remaining content checks run inside includeCheck, but a
                                // missing view here breaks contentCheck. The error therefore names
                                // a content-level ID, resolved through contentView's resources.
                                missingContentId = 2131362355;
                                if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362355) == null) break contentCheck;
                                missingContentId = 2131362356;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362356) == null) break contentCheck;
                                missingContentId = 2131362357;
                                if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362357) == null) break contentCheck;
                                missingContentId = 2131362360;
                                if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362360) == null) break contentCheck;
                                missingContentId = 2131362391;
                                if ((LinearLayout) ViewBindings.findChildViewById(contentView, 2131362391) == null) break contentCheck;
                                missingContentId = 2131362392;
                                if ((LinearLayout) ViewBindings.findChildViewById(contentView, 2131362392) == null) break contentCheck;
                                missingContentId = 2131362393;
                                if ((LinearLayout) ViewBindings.findChildViewById(contentView, 2131362393) == null) break contentCheck;
                                missingContentId = 2131362394;
                                if ((LinearLayout) ViewBindings.findChildViewById(contentView, 2131362394) == null) break contentCheck;
                                missingContentId = 2131362395;
                                if ((LinearLayout) ViewBindings.findChildViewById(contentView, 2131362395) == null) break contentCheck;
                                missingContentId = 2131362419;
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362419);
                                if (constraintLayout7 == null) break contentCheck;
                                missingContentId = 2131362467;
                                ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362467);
                                if (constraintLayout8 == null) break contentCheck;
                                missingContentId = 2131362479;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362479) == null) break contentCheck;
                                missingContentId = 2131362603;
                                ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362603);
                                if (constraintLayout9 == null) break contentCheck;
                                missingContentId = 2131362604;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(contentView, 2131362604);
                                if (textView3 == null) break contentCheck;
                                missingContentId = 2131362607;
                                ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362607);
                                if (constraintLayout10 == null) break contentCheck;
                                missingContentId = 2131362608;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(contentView, 2131362608);
                                if (imageView4 == null) break contentCheck;
                                missingContentId = 2131362609;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362609) == null) break contentCheck;
                                missingContentId = 2131362625;
                                ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362625);
                                if (constraintLayout11 == null) break contentCheck;
                                missingContentId = 2131362627;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(contentView, 2131362627);
                                if (textView4 == null) break contentCheck;
                                missingContentId = 2131362628;
                                if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362628) == null) break contentCheck;
                                missingContentId = 2131362629;
                                if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362629) == null) break contentCheck;
                                missingContentId = 2131362630;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362630) == null) break contentCheck;
                                missingContentId = 2131362631;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362631) == null) break contentCheck;
                                missingContentId = 2131362640;
                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(contentView, 2131362640);
                                if (seekBar == null) break contentCheck;
                                missingContentId = 2131362713;
                                // This check and the presence-only checks after it still gate the
                                // whole binding, so removing any of these views from the layout
                                // makes every call to this branch throw.
                                if ((ScrollView) ViewBindings.findChildViewById(contentView, 2131362713) == null) break contentCheck;
                                missingContentId = 2131362791;
                                if ((MaterialCardView) ViewBindings.findChildViewById(contentView, 2131362791) == null) break contentCheck;
                                missingContentId = 2131362792;
                                if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362792) == null) break contentCheck;
                                missingContentId = 2131362793;
                                if ((LinearLayout) ViewBindings.findChildViewById(contentView, 2131362793) == null) break contentCheck;
                                missingContentId = 2131362794;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(contentView, 2131362794);
                                if (textView5 == null) break contentCheck;
                                missingContentId = 2131362835;
                                ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362835);
                                if (constraintLayout12 == null) break contentCheck;
                                missingContentId = 2131362837;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(contentView, 2131362837);
                                if (textView6 == null) break contentCheck;
                                missingContentId = 2131362838;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362838) == null) break contentCheck;
                                missingContentId = 2131362839;
                                if ((ImageView) ViewBindings.findChildViewById(contentView, 2131362839) == null) break contentCheck;
                                missingContentId = 2131362847;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362847) == null) break contentCheck;
                                missingContentId = 2131362854;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362854) == null) break contentCheck;
                                missingContentId = 2131362855;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362855) == null) break contentCheck;
                                missingContentId = 2131362903;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362903) == null) break contentCheck;
                                missingContentId = 2131362905;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362905) == null) break contentCheck;
                                missingContentId = 2131362917;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362917) == null) break contentCheck;
                                missingContentId = 2131362967;
                                ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362967);
                                if (constraintLayout13 == null) break contentCheck;
                                missingContentId = 2131362968;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(contentView, 2131362968);
                                if (textView7 == null) break contentCheck;
                                missingContentId = 2131362969;
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362969) == null) break contentCheck;
                                ConstraintLayout contentRoot = (ConstraintLayout) contentView;
                                // The views appear in lookup order, with includeBinding placed
                                // after imageView. Many arguments share a type, so swapping two of
                                // the same type would still compile while binding the wrong views.
                                databinding.IndexContentBinding contentBinding = new databinding.IndexContentBinding(constraintLayout,
                                        constraintLayout2, constraintLayout3, constraintLayout4, textView, constraintLayout5,
                                        constraintLayout6, textView2, imageView, includeBinding, constraintLayout7,
                                        constraintLayout8, constraintLayout9, textView3, constraintLayout10,
                                        imageView4, constraintLayout11, textView4, seekBar, textView5,
                                        constraintLayout12, textView6, constraintLayout13, textView7);
                                // missingId switches to the navigation view's ID here, so a
                                // failure at this point is reported through the root's resources.
                                missingId = 2131362523;
                                // The navigation view is searched under the inflated root, not
                                // under contentView.
                                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, 2131362523);
                                if (navigationView == null) break rootCheck;
                                // The same DrawerLayout fills the first two constructor
                                // parameters.
                                return new databinding.ActivityIndexBinding(drawerLayout, drawerLayout, contentBinding, navigationView);
                            }
                            // Reached only by a break from includeCheck, with the name resolved
                            // through includeView's resources. getResourceName itself throws
                            // Resources.NotFoundException if the ID has no resource entry.
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(includeView.getResources().getResourceName(missingIncludeId)));
                        }
                        // Reached by any break from contentCheck, including the content checks
                        // made after the include has bound.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(contentView.getResources().getResourceName(missingContentId)));
                    }
                    // Reached when the content view or the navigation view is absent from the
                    // inflated root.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(inflate.getResources().getResourceName(missingId)));
                }
            default:
                {
                    // The default branch reads fields a and b of a wb.j receiver and returns a new
                    // wb.f_2 built from them in that order.
                    wb.j holder = (wb.j) this.receiver;
                    db.b_2 first = holder.a;
                    com.telriro.premiumhelper.c_2 second = holder.b;
                    return new wb.f_2(first, second);
                }
        }
    }
}
