/*
 * Lets voice input reach a tab's search box, which may be null.
 */
package voice

import android.widget.EditText

/** A list tab whose search box takes the spoken query. */
interface VoiceSearchHost {
    val queryText: EditText?
}
