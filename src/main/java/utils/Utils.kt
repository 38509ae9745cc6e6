/*
 * Exposes the app.files extension helpers as plain top-level functions that take the receiver as
 * their first argument, each a one-line delegate. The imports rename the app.files functions so
 * their names stay apart from the same-named functions declared here. Window.applyEdgeToEdge is
 * the extension form of the two-argument applyEdgeToEdge and forwards to it.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedDispatcher
import app.files.applyEdgeToEdge as edgeToEdge
import app.files.copyUriToExternalCache as copyToExternalCache
import app.files.getDisplayName as displayName
import app.files.getPrefs as prefs
import app.files.hide as hideView
import app.files.show as showView
import app.files.showToast as toast
import app.summary.LocalizedActivity

// The app.files helpers in the plain-function forms that the screens importing utils.* call.

fun showToast(context: Context, message: String) = context.toast(message)

fun show(view: View) = view.showView()

fun hide(view: View) = view.hideView()

fun getPrefs(context: Context): SharedPreferences = context.prefs()

fun getDisplayName(context: Context, uri: Uri): String = context.displayName(uri)

fun copyUriToExternalCache(activity: Activity, fileUri: Uri, fileName: String) =
    activity.copyToExternalCache(fileUri, fileName)

fun applyEdgeToEdge(window: Window, rootView: View) = window.edgeToEdge(rootView)

/**
 * Without the JvmName, this extension and applyEdgeToEdge(Window, View) would compile to the same
 * static signature in this file's class.
 */
@JvmName("applyEdgeToEdgeOn")
fun Window.applyEdgeToEdge(rootView: View) = applyEdgeToEdge(this, rootView)

fun LocalizedActivity.registerBackPressed(dispatcher: OnBackPressedDispatcher, onExit: () -> Unit) =
    app.files.registerBackPressed(this, dispatcher, onExit)
