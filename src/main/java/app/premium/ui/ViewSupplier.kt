/*
 * A kind-dispatched zero-argument function. invoke casts target according to kind and returns a
 * view, a Boolean check, a service object or a newly bound search screen. Kinds 0 to 5 are
 * single-expression branches. Any other kind inflates activity_search_files without a parent and
 * checks its children before it builds ActivitySearchFilesBinding. A target of the wrong type for
 * its kind throws ClassCastException.
 */
package app.premium.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welmelor.viewer.R
import databinding.ActivitySearchFilesBinding
import com.welmelor.viewer.R.id
import com.welmelor.viewer.ui.AiPdfSummary
import app.ui.viewer.ServiceFactory
import com.welmelor.viewer.ui.SearchFiles
import com.telriro.ads.banner.PhShimmerBannerAdView
import Cf.A_2
import d0.l0_2
import l1.L_2
import o0.PlayerHolder

class ViewSupplier(
    private val target: Any,
    private val kind: Int
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (target as PremiumActivity).findViewById<View>(id.subscriptionDetailsLayout)
            }
            1 -> {
                val dataStore = target as androidx.room.c_2
                // Kind 1 returns false only when m() is true and q() is false; the other three
                // combinations give true.
                return !(dataStore.a.m() && !dataStore.a.q())
            }
            2 -> {
                // Kind 2 is true for any positive k() result; zero or a negative value gives
                // false.
                return (target as l0_2).a.k() > 0
            }
            3 -> {
                return (target as k0.H_2).q.b()
            }
            4 -> {
                val playerHelper = target as PlayerHolder
                // Each link in the safe-call chain gives null when it is null, so progress matches
                // only if it is null as well.
                val progress = playerHelper.b
                val mediaController = (playerHelper.a.value as L_2?)?.a?.a
                return progress == mediaController
            }
            5 -> {
                // Kind 5 calls a ServiceFactory built around the AiPdfSummary target, then passes
                // SummaryApi's Java class to b on the A_2 result.
                return (ServiceFactory(target as AiPdfSummary).invoke() as A_2).b(api.SummaryApi::class.java)
            }
            else -> {
                // Inflates the search screen layout and binds its required child views
                val view = (target as SearchFiles).layoutInflater.inflate(R.layout.activity_search_files, null, false)
                // missingId moves forward before each lookup, so the first absent child is the one
                // named in the error. For example, if search_back and index_banner exist but
                // search_send does not, the nesting falls through with missingId set to
                // search_send.
                var missingId = id.search_back
                val imageView = ViewBindings.findChildViewById<ImageView>(view, id.search_back)
                if (imageView != null) {
                    missingId = id.index_banner
                    // index_banner, include_title, search_title_bar, search_top_bar and
                    // toolbar_title are only checked for presence; the binding keeps just the root
                    // and four of the found views.
                    if (ViewBindings.findChildViewById<PhShimmerBannerAdView>(view, id.index_banner) != null) {
                        missingId = id.search_send
                        val button = ViewBindings.findChildViewById<AppCompatButton>(view, id.search_send)
                        if (button != null) {
                            missingId = id.search_query
                            val editText = ViewBindings.findChildViewById<EditText>(view, id.search_query)
                            if (editText != null) {
                                missingId = id.include_title
                                if (ViewBindings.findChildViewById<TextView>(view, id.include_title) != null) {
                                    missingId = id.search_title_bar
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, id.search_title_bar) != null) {
                                        missingId = id.search_results
                                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id.search_results)
                                        if (recyclerView != null) {
                                            missingId = id.search_top_bar
                                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id.search_top_bar) != null) {
                                                missingId = id.toolbar_title
                                                if (ViewBindings.findChildViewById<TextView>(view, id.toolbar_title) != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with a different root type throws
                                                    // ClassCastException here even after every child is
                                                    // found.
                                                    return ActivitySearchFilesBinding(
                                                        view as ConstraintLayout,
                                                        imageView,
                                                        button,
                                                        editText,
                                                        recyclerView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when some lookup returned null, and the missing ID's
                // resource name goes into the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
