/*
 * Runnable that performs one of twelve deferred actions chosen by kind. It reads its receiver from
 * target and its argument from payload, and casts both to the types that branch expects. Kinds 0
 * to 2 and 4 to 8 each forward the pair to a single library call. Kind 3 saves a token to shared
 * preferences, kind 9 opens the viewer screen for a file, kind 10 handles a failed summary
 * request, and any other kind passes a disconnected camera to the target. A kind paired with
 * targets or payloads of the wrong type fails with a ClassCastException when run.
 */
package app.dispatch4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView

import com.applovin.impl.l8_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n2_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiPdfSummary
import com.welmelor.viewer.ui.ViewerScreen

import g8.o_2

import app.files.showToast
import app.files.FileModel

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import yads.cl
import yads.ok0
import yads.pk0
import yads.v02

class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        // The nested when splits the kinds into 0–3 here and 4 onward below; it behaves the same
        // as one flat when.
        when (kind) {
            0 -> (target as cl).c(payload as Exception?)

            1 -> (target as ok0).c(payload as pk0?)

            2 -> v02.a(target as v02?, payload as ArrayList<*>?)

            3 -> {
                // Kind 3: the target's e field holds the storage helper, whose a field supplies
                // the SharedPreferences through get().
                val storageHelper = (target as b8.c_2).e
                val token = payload as a8.b_2
                // Tokens of subtype b8.b_2 are stored as JSON holding their three fields. Any
                // other token is stored as the string from b() and tagged with the UNKNOWN type
                // name.
                val isDefaultToken = token is b8.b_2
                val prefs: o_2<SharedPreferences> = storageHelper.a
                if (isDefaultToken) {
                    val editor = prefs.get().edit()
                    val defaultToken = token as b8.b_2
                    var serialized: String?
                    try {
                        val json = JSONObject()
                        json.put("token", defaultToken.a)
                        json.put("receivedAt", defaultToken.b)
                        json.put("expiresIn", defaultToken.c)
                        serialized = json.toString()
                    } catch (e: JSONException) {
                        Log.e("b8.b", "Could not serialize token: " + e.message)
                        serialized = null
                    }
                    // Both keys go through one editor and one apply(), so the token and its type
                    // are committed together and written asynchronously.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE",
                            b8.h_2.b_2.DEFAULT_APP_CHECK_TOKEN.name).apply()
                } else {
                    prefs.get().edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.b())
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE",
                            b8.h_2.b_2.UNKNOWN_APP_CHECK_TOKEN.name).apply()
                }
            }
            else -> when (kind) {
                // Kinds 4–10 have their own branch here; every remaining kind, including
                // negatives, falls to the camera disconnect call.
                4 -> l8_2.e(target as l8_2?, payload as WebView?)
                5 -> MaxFullscreenAdImpl.q(target as MaxFullscreenAdImpl?, payload as String?)
                6 -> com.applovin.impl.mediation.h_2.e(target as com.applovin.impl.mediation.h_2?, payload as Activity?)
                7 -> n2_2.e(target as n2_2?, payload as Context?)
                8 -> {
                    val view = target as ImageView?
                    ImageViewUtils.d(payload as Uri?, view)
                }
                9 -> {
                    // Kind 9 sends the file's path twice, under "path" and "pdfFiles", along with
                    // its name, its type and a true "FromApp" flag.
                    val activity = target as Activity
                    val intent = Intent(activity, ViewerScreen::class.java)
                    val file = payload as FileModel
                    intent.putExtra("path", file.path)
                    intent.putExtra("name", file.name)
                    intent.putExtra("type", file.type)
                    intent.putExtra("pdfFiles", file.path)
                    intent.putExtra("FromApp", true)
                    activity.startActivity(intent)
                }
                10 -> {
                    val summary = target as AiPdfSummary
                    // The dialog is dismissed only while the activity is not finishing, so a late
                    // failure does not touch a window that is being torn down.
                    if (!summary.isFinishing) {
                        summary.exitDialog.dismiss()
                    }
                    // The payload throwable, which may be null, is logged before the generic error
                    // toast is shown.
                    Log.e("AiPdfSummary", "PDF text summary request failed", payload as Throwable?)
                    val string = summary.getResources().getString(R.string.something_went_wrong)
                    showToast(summary, string)
                    summary.setLoadingState(true)
                }
                else -> (target as w.n_2.b_2).a.onDisconnected(payload as CameraDevice?)
            }
        }
    }
}
