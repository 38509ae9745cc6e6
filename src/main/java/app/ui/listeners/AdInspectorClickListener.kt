/*
 * Routes each click to one of six actions chosen by actionId, and each action casts target to the
 * type it expects, so pairing an actionId with the wrong target throws ClassCastException on
 * click. The actions open the ad inspector, close an open log or go back, dispatch a screen
 * action, pick a spreadsheet, open the saved files screen, or set rate dialog flags. The
 * saved-files action checks and refreshes lastUpdateTime, which other listeners in this package
 * share, so a tap there also blocks their guarded taps for a second.
 */
package app.ui.listeners

import android.content.Intent
import android.os.SystemClock
import android.view.View
import app.actions.ScreenAction
import app.tracking.EventTracker
import app.documents.fragments.XlsListFragment
import app.files.lastUpdateTime
import app.logs.LogsFragment
import app.main.HostFragment
import app.rate.RateDialog
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.MoreActivity
import com.welmelor.viewer.ui.SavedFilesTabsActivity
import com.google.android.gms.ads.MobileAds
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import kotlinx.coroutines.flow.update

class AdInspectorClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val listener = InitHelpers(0)
                MobileAds.openAdInspector(target as PhSecretSettingsActivity, listener)
            }
            1 -> {
                val fragment = target as LogsFragment
                // Closes an opened log first; otherwise leaves the screen.
                if (fragment.binding.logsOpenLayout.visibility == View.VISIBLE) {
                    fragment.binding.logsOpenLayout.visibility = View.GONE
                    fragment.binding.ivShareLog.visibility = View.GONE
                    // Clearing the history and then loading about:blank empties the web view and
                    // its back list, so the next log opened does not follow the previous one.
                    fragment.binding.webView.clearHistory()
                    fragment.binding.webView.loadUrl("about:blank")
                } else {
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            2 -> {
                val viewModel = (target as HostFragment).viewModel
                val action = ScreenAction(1)
                viewModel.actions.dispatch(action)
            }
            3 -> {
                val fragment = target as XlsListFragment
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.type = "*/*"
                intent.putExtra(
                    "android.intent.extra.MIME_TYPES",
                    arrayOf(
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    )
                )
                val chooser = Intent.createChooser(intent, fragment.getString(R.string.excel_picker_title))
                EventTracker.onExternalActivityLaunch()
                fragment.filePickerLauncher.launch(chooser)
            }
            4 -> {
                val activity = target as MoreActivity
                // Example: if the last guarded tap set lastUpdateTime at 5,000 ms, a tap at 5,600
                // ms does nothing and a tap at 6,000 ms opens saved files and finishes this
                // screen.
                if (SystemClock.elapsedRealtime() - lastUpdateTime >= 1000L) {
                    activity.startActivity(Intent(activity, SavedFilesTabsActivity::class.java))
                    activity.finish()
                    lastUpdateTime = SystemClock.elapsedRealtime()
                }
            }
            else -> {
                val viewModel = (target as RateDialog).viewModel
                // update applies the copy atomically and reruns the lambda if the state changes at
                // the same moment; the seven flags are set by position.
                viewModel.state.update { it.copy(true, true, true, true, false, true, true) }
            }
        }
    }
}
