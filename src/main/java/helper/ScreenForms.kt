/*
 * Top-level functions in helper that pass straight through to utils.applyEdgeToEdge and
 * app.files.registerBackPressed. The saved-files screen can then import both from one package.
 */
package helper

import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedDispatcher
import app.summary.LocalizedActivity

// The app.files screen helpers in the call forms the saved-files screen imports from helper.

fun applyEdgeToEdge(window: Window, rootView: View) = utils.applyEdgeToEdge(window, rootView)

/**
 * All three arguments go unchanged to app.files.registerBackPressed.
 */
fun registerBackPressed(activity: LocalizedActivity, dispatcher: OnBackPressedDispatcher, onExit: () -> Unit) =
    app.files.registerBackPressed(activity, dispatcher, onExit)
