/*
 * Puts the best speech-recognition match into the PowerPoint tab's search box; a cancelled or
 * empty result leaves the box as it was.
 */
package app.launcher

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.documents.fragments.PptFragment

/** Speech result of a list tab's mic (kind 9: PowerPoint tab): the first match goes into the search box. */
class DocumentResultHandler(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // The recognizer orders its matches by confidence, so index 0 is its best guess.
        val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        if (!matches.isNullOrEmpty()) {
            (target as PptFragment).searchInput?.setText(matches[0])
        }
    }
}
