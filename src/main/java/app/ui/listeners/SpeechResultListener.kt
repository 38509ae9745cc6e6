/*
 * Puts the recognizer's best match into the Excel list's search box when the speech activity
 * returns.
 */
package app.ui.listeners

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.documents.fragments.XlsListFragment

/** Speech result of the Excel tab's mic (kind 11): the first match goes into the search box. */
class SpeechResultListener(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed recognition changes nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        // Null data or an empty match list is ignored, and a null search box makes the write a
        // no-op.
        if (!matches.isNullOrEmpty()) {
            (target as XlsListFragment).searchBox?.setText(matches[0])
        }
    }
}
