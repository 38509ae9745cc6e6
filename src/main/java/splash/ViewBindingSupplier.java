/*
 * Produces one value on demand, selected by classId: the splash strategy for the running device,
 * several boolean state checks, a node reset, and view bindings for the reorder and viewer
 * screens. target is cast to whatever the chosen case needs. The two inflation cases look up each
 * required child in a fixed order and throw NullPointerException naming the first absent view, so
 * a layout that drops or retypes a view fails here.
 */
package splash;

import androidx.viewbinding.ViewBindings;

import W8.D_2;
import W8.G_2;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelor.viewer.R;
import com.welmelor.viewer.ui.ReorderScreen;
import com.welmelor.viewer.ui.ViewerScreen;
import com.github.barteksc.pdfviewer.PDFView;
import com.telriro.ads.banner.PhShimmerBannerAdView;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

import d0.f0_2;

import databinding.ActivityReorderScreenBinding;
import databinding.ActivityViewerBinding;
import databinding.ReorderHeaderBinding;

import e0.A0_2;
import e0.q0_2;

import o0.w_2;

public final class ViewBindingSupplier implements Vc.a_2 {
    public final int classId;
    public final Object target;

    public ViewBindingSupplier(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Android 12 (API 31/32) is handled like Xiaomi devices
                boolean isAndroid12 = (Build.VERSION.SDK_INT == 31) | (Build.VERSION.SDK_INT == 32);
                // The checks run in this order: the manufacturer match first (even on API 33 and
                // above), then API 33 and above, then API 31/32, and otherwise the default
                // strategy. For example, API 34 on another manufacturer gets Api33SplashStrategy,
                // and API 30 gets DefaultSplashStrategy.
                return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? new AdSplashStrategy((PHSplashActivity) this.target) : Build.VERSION.SDK_INT >= 33 ? new Api33SplashStrategy((PHSplashActivity) this.target) : isAndroid12 ? new AdSplashStrategy((PHSplashActivity) this.target) : new DefaultSplashStrategy((PHSplashActivity) this.target);
            case 1:
                return G_2.b(((D_2) this.target).a);
            case 2:
                boolean active = false;
                // The result is true only when holder.a.b() is false and holder.b is either null
                // or its c() is false; a null holder.b counts as inactive.
                A0_2 holder = ((q0_2) this.target).F;
                if (!holder.a.b()) {
                    f0_2 other = holder.b;
                    if (other != null ? other.c() : false) {
                        active = true;
                    }
                } else {
                    active = true;
                }
                return Boolean.valueOf(!active);
            case 3:
                w_2 playerHolder = (w_2) this.target;
                // A null holder gives false without building a Va.d_2. Otherwise the Boolean
                // returned by a Va.d_2 made from this holder and 4 is unboxed, so it must not be
                // null.
                return Boolean.valueOf(playerHolder != null ? ((Boolean) new Va.d_2(playerHolder, 4).invoke()).booleanValue() : false);
            case 4:
                p0.k_2 node = (p0.k_2) this.target;
                // z is cleared before the node returned by b1.k_2.f gets P() and then N(), and
                // before b1.p_2.a runs; this case always returns TRUE.
                node.z = null;
                b1.k_2.f(node).P();
                b1.k_2.f(node).N();
                b1.p_2.a(node);
                return Boolean.TRUE;
            case 5:
                View inflate = ((ReorderScreen) this.target).getLayoutInflater().inflate(R.layout.activity_pdf_reorder, null, false);
                // missingId is moved on just before each lookup, so it names the view whose lookup
                // failed when the chain falls through to the throw.
                int missingId = R.id.bannerAd;
                if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, R.id.bannerAd)) != null) {
                    missingId = R.id.content;
                    View contentView = ViewBindings.findChildViewById(inflate, R.id.content);
                    if (contentView != null) {
                        // The content child is wrapped in a nested ReorderHeaderBinding before the
                        // remaining lookups run.
                        ReorderHeaderBinding contentBinding = ReorderHeaderBinding.bind(contentView);
                        missingId = R.id.progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
                        if (progressBar != null) {
                            missingId = R.id.rvPages;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvPages);
                            if (recyclerView != null) {
                                missingId = R.id.tvHint;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvHint)) != null) {
                                    // bannerAd and tvHint are checked but not kept, and the root
                                    // must be a ConstraintLayout.
                                    return new ActivityReorderScreenBinding((ConstraintLayout) inflate, contentBinding, progressBar, recyclerView);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                View inflate2 = ((ViewerScreen) this.target).getLayoutInflater().inflate(R.layout.activity_viewer, null, false);
                // Eight views are required, starting with book_marks_button; e.g. if pdfView is
                // absent, missingViewerId holds pdfView's id when the chain falls through.
                int missingViewerId = R.id.book_marks_button;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.book_marks_button);
                if (imageView != null) {
                    missingViewerId = R.id.bannerAd;
                    if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate2, R.id.bannerAd)) != null) {
                        missingViewerId = R.id.buttonNext;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.buttonNext);
                        if (imageView2 != null) {
                            missingViewerId = R.id.buttonPrevious;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.buttonPrevious);
                            if (imageView3 != null) {
                                missingViewerId = R.id.buttonSetting;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.buttonSetting);
                                if (imageView4 != null) {
                                    missingViewerId = R.id.pdfView;
                                    PDFView pDFView = (PDFView) ViewBindings.findChildViewById(inflate2, R.id.pdfView);
                                    if (pDFView != null) {
                                        missingViewerId = R.id.tv_title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_title);
                                        if (textView != null) {
                                            missingViewerId = R.id.view_top;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.view_top)) != null) {
                                                // Unlike the reorder layout, the root is cast to
                                                // LinearLayout here; bannerAd and view_top are
                                                // checked only for presence.
                                                return new ActivityViewerBinding((LinearLayout) inflate2, imageView, imageView2, imageView3, imageView4, pDFView, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the full resource
                // name of that view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingViewerId)));
        }
    }
}
