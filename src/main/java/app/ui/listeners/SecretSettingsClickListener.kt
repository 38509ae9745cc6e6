/*
 * Dispatches seven click actions by actionId. The secret-settings action reads the config source
 * toggle and either launches g_2 on the view model's scope or reloads the remote config with a
 * completion callback. Other actions pass the click to static handlers, open document or PDF
 * pickers, open favorites behind a storage-permission check, or dismiss the rate dialog. The
 * favorites action checks and refreshes the shared lastUpdateTime throttle.
 */
package app.ui.listeners

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.viewModelScope
import app.files.ActivityHelper
import app.tracking.EventTracker
import app.documents.fragments.AllDocsFragment
import app.documents.fragments.PdfFragment as PdfPickerFragment
import app.files.lastUpdateTime
import app.rate.RateDialog
import app.dispatch3.CallbackDispatcher as CompleteListenerAdapter
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.FavoriteScreen
import com.welmelor.viewer.ui.IndexActivity
import com.vungle.ads.Z_2
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import com.telriro.premiumhelper.ui.settings.secret.d_2
import com.telriro.premiumhelper.ui.settings.secret.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import yads.rb_2

class SecretSettingsClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val activity = target as PhSecretSettingsActivity
                val viewModel = activity.c_4.value as d_2
                // Only firebase_button selects Firebase; any other checked id, including none,
                // maps to Toto.
                val source = when (activity.binding.configSourceToggle.checkedButtonId) {
                    R.id.firebase_button -> d_2.a_2.Firebase
                    else -> d_2.a_2.Toto
                }
                when (source) {
                    d_2.a_2.Toto -> {
                        // The work runs on Dispatchers.IO within viewModelScope, so it is
                        // cancelled when the view model is cleared.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = g_2(viewModel, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    d_2.a_2.Firebase -> {
                        // b is updated before the reload starts, so it changes even if the reload
                        // later fails.
                        viewModel.b.update { d_2.b_2.b_3(d_2.a_2.Firebase) }
                        val premiumHelper = com.telriro.premiumhelper.d_2.a_2.a()
                        val callback = ConfigFetchCallback(viewModel, 0)
                        val configuration = premiumHelper.i
                        // Reloads the remote config and reports the result back to the view model.
                        configuration.remoteConfig.firebaseRemoteConfig.a()
                            .addOnCompleteListener(CompleteListenerAdapter(callback, 9))
                    }
                }
            }
            1 -> rb_2.a(
                target as rb_2, v
            )
            2 -> Z_2.a(target as Z_2, v)
            3 -> {
                val fragment = target as AllDocsFragment
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.type = "*/*"
                intent.putExtra(
                    "android.intent.extra.MIME_TYPES",
                    arrayOf(
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/vnd.ms-powerpoint", "application/pdf",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/vnd.ms-excel", "text/plain"
                    )
                )
                EventTracker.onExternalActivityLaunch()
                fragment.pickDocumentLauncher.launch(intent)
            }
            4 -> {
                val fragment = target as PdfPickerFragment
                // A single MIME type is enough here, so the type field alone filters to PDF, with
                // no extras and no OPENABLE category.
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.type = "application/pdf"
                val chooser = Intent.createChooser(intent, fragment.getString(R.string.excel_picker_title))
                EventTracker.onExternalActivityLaunch()
                fragment.pickPdfLauncher.launch(chooser)
            }
            5 -> {
                // Ignores taps that come within a second of the previous one.
                if (SystemClock.elapsedRealtime() - lastUpdateTime >= 1000L) {
                    val activity = target as IndexActivity
                    // Unlike the More screen actions, this one does not finish IndexActivity after
                    // opening the favorites screen.
                    if (ActivityHelper.hasStoragePermission(activity)) {
                        activity.startActivity(Intent(activity, FavoriteScreen::class.java))
                    } else {
                        ActivityHelper.requestStoragePermission(activity, ActivityCallback(activity, 4))
                    }
                    // The timestamp is refreshed whether the screen opened or permission was
                    // requested. lastUpdateTime is shared with other listeners, so this
                    // tap also blocks their guarded taps for a second.
                    lastUpdateTime = SystemClock.elapsedRealtime()
                }
            }
            else -> (target as RateDialog).dismissAllowingStateLoss()
        }
    }
}
