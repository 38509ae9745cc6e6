/*
 * Each function forwards to a helper, moving its receiver or first argument and adding no logic;
 * sizeLabel is the exception and formats through the platform Formatter. Where an extension and a
 * plain function share a name, the argument count selects the plain one, so none of them calls
 * itself.
 */
package app.files

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.Date
import kotlinx.coroutines.Job

// The CommonUtils helpers in the other call forms their callers use (plain call or extension).

fun showToast(context: Context, message: String) = context.showToast(message)

fun canUseAiPdfSummary(activity: Activity): Boolean = activity.canUseAiPdfSummary()

fun getPrefs(context: Context): SharedPreferences = context.getPrefs()

fun getDisplayName(context: Context, uri: Uri): String = context.getDisplayName(uri)

fun copyUriToExternalCache(activity: Activity, fileUri: Uri, fileName: String) = activity.copyUriToExternalCache(fileUri, fileName)

/**
 * The three-argument call selects the plain helper, not this extension.
 */
fun Context.copyUriToCache(fileUri: Uri, fileName: String): File? = copyUriToCache(this, fileUri, fileName)

fun Context.deleteFile(realPath: String) = deleteFile(this, realPath)

fun Context.inspectFile(file: File): Triple<Boolean, Boolean, Boolean> = inspectFile(this, file)

fun FragmentActivity.formatFileSize(size: Long?): String? = formatFileSize(this, size)

/**
 * Formats through the one-argument formatDateTime, the same one Date.formatDateTime uses.
 */
fun formatDate(date: Date): String = formatDateTime(date)

fun Long.toDate(): Date = toDate(this)

fun Date.formatDateTime(): String = formatDateTime(this)

/** Size label of a file, as the lists show it. */
fun sizeLabel(context: Context, bytes: Long): String = Formatter.formatShortFileSize(context, bytes)

/** Leaves the copy at externalCacheDir/name. */
fun copyToCache(activity: Activity, fileUri: Uri, fileName: String) = copyUriQuietly(activity, fileUri, fileName)

fun getFileName(activity: Activity, uri: Uri): String = activity.getDisplayName(uri)

fun hide(view: View) = view.hide()

fun show(view: View) = view.show()

/**
 * The Job from launchIoTask is returned so that callers can track or cancel it.
 */
fun runInBackground(dataTask: () -> Unit, uiTask: () -> Unit): Job = launchIoTask(dataTask, uiTask)
