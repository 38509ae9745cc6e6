/*
 * Runnable that performs one of eleven UI or cleanup steps chosen by kind, casting target and
 * payload to what that step expects. Kinds 0 to 6 and 8 forward the pair to a single library
 * routine. Kind 7 rebuilds a fragment's PDF list and toggles its empty state, and kind 9 applies
 * an Excel summary response to its screen. Any kind above 9 or below 0 releases a Surface and its
 * SurfaceTexture.
 */
package app.dispatch4

import Cf.z_2

import android.graphics.SurfaceTexture
import android.text.method.ScrollingMovementMethod
import android.view.Surface
import android.view.View
import android.webkit.WebView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.applovin.impl.f4_2
import com.applovin.impl.t2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiExcelSummary
import com.vungle.ads.internal.ui.e_2

import app.files.getPrefs
import app.files.showToast
import app.documents.fragments.PdfFragment
import app.adapter.DocumentsAdapter

import app.tracking.EventTracker
import api.ExcelSummaryResult

import io.appmetrica.analytics.impl.Eb_2

import yads.d02
import yads.g9_2
import yads.j5_2
import yads.ts
import yads.wz1

class UiUpdateRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> d02.a(target as d02?, payload as View?)
            1 -> ts.b(target as ts?, payload as g9_2?)
            2 -> wz1.a(target as wz1?, payload as j5_2?)
            3 -> com.applovin.impl.adview.a_2.t(
                target as com.applovin.impl.adview.a_2?,
                payload as WebView?
            )

            4 -> f4_2.e(
                target as f4_2?,
                payload as WebView?
            )

            5 -> t2_2.D(
                target as AppLovinAdClickListener?,
                payload as AppLovinAd?
            )

            6 -> e_2.f(
                target as e_2?,
                payload as WebView?
            )

            7 -> {
                // Kind 7 expects a PdfFragment as target and a nullable String payload, which is
                // handed to the new adapter.
                val fragment = target as PdfFragment
                val swipe = fragment.swipeRefresh
                swipe?.setRefreshing(false) // Stop refresh animation
                val recycler = fragment.recyclerView
                if (recycler != null) {
                    // A staggered grid with one vertical span shows the items as a single column;
                    // a new layout manager is set on every run.
                    recycler.layoutManager =
                        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    val act = fragment.activity
                    // With no attached activity the adapter is null, and that null is both stored
                    // on the fragment and set on the list.
                    val adapter = if (act != null) {
                        DocumentsAdapter(
                            act,
                            fragment.allFiles,
                            fragment,
                            fragment.documentEntities,
                            payload as String?
                        )
                    } else {
                        null
                    }
                    fragment.adapter = adapter
                    recycler.setAdapter(adapter)
                }

                // Emptiness depends only on allFiles. Zero files shows the icon and text, and any
                // files hide them with GONE so they take no space.
                val empty = (fragment.allFiles.size == 0) // Empty state logic

                if (empty) {
                    val icon = fragment.emptyIcon
                    icon?.setVisibility(View.VISIBLE)
                    val text = fragment.emptyText
                    text?.setVisibility(View.VISIBLE)
                    fragment.activity
                } else {
                    fragment.activity
                    val icon = fragment.emptyIcon
                    icon?.setVisibility(View.GONE)
                    val text = fragment.emptyText
                    text?.setVisibility(View.GONE)
                }
            }

            8 -> Eb_2.a(target as Eb_2?, payload as io.appmetrica.analytics.impl.V_2?)
            9 -> {
                // Kind 9 expects the summary screen as target and a response wrapper whose a.f()
                // decides success.
                val activity = target as AiExcelSummary
                if (!activity.isFinishing) {
                    activity.exitDialog.dismiss()
                }

                val response = payload as z_2<*>
                if (response.a.f()) {
                    // On success, non-premium users get the "Ai Excel Summary" flag saved as true;
                    // premium users' prefs are left untouched.
                    if (!EventTracker.isPremium()) {
                        getPrefs(activity)
                            .edit().putBoolean("Ai Excel Summary", true).apply()
                    }

                    val summaryText = activity.binding.summaryText
                    summaryText.setText("") // Clear on success

                    activity.setLoadingState(true)

                    // A null result leaves the text empty, because the safe call assigns null to
                    // it.
                    val result = response.b as ExcelSummaryResult?
                    summaryText.text = result?.summary

                    // The scrolling movement method lets a long summary scroll inside the
                    // TextView.
                    summaryText
                        .setMovementMethod(ScrollingMovementMethod())
                } else {
                    // On failure the summary text keeps its previous content and a generic error
                    // toast is shown.
                    val message = activity.getString(R.string.something_went_wrong)
                    showToast(activity, message)
                    activity.setLoadingState(true)
                }
            }
            else -> {
                // Target must be a Surface and payload a SurfaceTexture; the surface is released
                // first, then its texture.
                val surface = target as Surface
                surface.release()
                val surfaceTexture = payload as SurfaceTexture
                surfaceTexture.release()
            }
        }
    }
}
