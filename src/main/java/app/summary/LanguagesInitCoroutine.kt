/*
 * Waits 300 ms, then hides the loading view and shows the content view of the given activity.
 */
package app.summary

import app.files.hide
import app.files.show
import com.welmelor.viewer.ui.LanguagesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.initLanguages(activity: LanguagesActivity) {
    delay(300)
    hide(activity.binding.loadingView)
    show(activity.binding.contentView)
}
