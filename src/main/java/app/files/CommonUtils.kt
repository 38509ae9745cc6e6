/*
 * Shared helpers for the file screens: copying content URIs into the app cache, deleting files,
 * formatting dates, sizes and gigabyte figures, checking connectivity, and small UI helpers for
 * toasts, the clipboard, sharing and view visibility. The three copy helpers differ in how they
 * fail. copyUriToCache returns the file or null. copyUriToExternalCache logs and rethrows.
 * copyUriQuietly returns silently. The last two pass the name through resolveInDir, so the target
 * must stay inside the external cache. Top-level state is shared across callers: showToast cancels
 * the toast held in currentToast, and deleteFile sets fileDeleted after a successful delete.
 */
package app.files

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import app.summary.LocalizedActivity
import app.tracking.EventTracker
import com.welmelor.viewer.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Set to true only by deleteFile after a successful delete; nothing here sets it back to false.
 */
var fileDeleted = false
@JvmField var lastUpdateTime: Long = 0
/**
 * The most recent toast from showToast, kept so the next call can cancel it.
 */
var currentToast: Toast? = null

/**
 * Replaces the primary clip with a plain-text clip labelled with the clipboard_label string.
 */
fun copyToClipboard(appCompatActivity: Activity, text: String) {
    val clipboardManager =
        appCompatActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val label = appCompatActivity.getString(R.string.clipboard_label)
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clipData)
}


/**
 * Any exception from building or starting the chooser is printed and swallowed, so the caller gets
 * no signal of failure.
 */
fun shareText(activity: Activity, text: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")

        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_subject))

        intent.putExtra(Intent.EXTRA_TEXT, text)
        // Runs before startActivity, so the launch is recorded even if starting the chooser then
        // throws.
        EventTracker.onExternalLaunch()
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_choose)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Cancelling the previous toast first means rapid calls replace the visible message instead of
 * queueing behind it.
 */
fun Context.showToast(message: String) {
    currentToast?.cancel()
    currentToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    currentToast?.show()
}

fun copyUriToCache(context: Context, fileUri: Uri, fileName: String): File? {
    // Matches backslash, slash, colon, star, question mark, double quote, angle brackets and pipe,
    // so "a/b:c.pdf" becomes "a_b_c.pdf".
    val pattern = Pattern.compile("[\\\\/:*?\"<>|]")
    val matcher = pattern.matcher(fileName)
    val replacedName = matcher.replaceAll("_")
    // A blank name falls back to the current time in milliseconds, so the file name is never
    // empty.
    val sanitizedFileName =
        if (replacedName.isBlank()) System.currentTimeMillis()
            .toString() else replacedName
    // Uses the internal cache when external storage is unavailable. An existing file with the same
    // name is overwritten.
    val destinationFile = File(context.externalCacheDir ?: context.cacheDir, sanitizedFileName)
    return try {
        // A null input stream returns null before the destination is opened, so no file is
        // created.
        context.contentResolver.openInputStream(fileUri)?.use { input ->
            destinationFile.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var len: Int
                // read returns -1 at end of stream, which ends the loop.
                while (input.read(buffer).also { len = it } > 0) {
                    output.write(buffer, 0, len)
                }
                output.flush()
            }
        } ?: return null
        // A zero-byte result counts as failure: the empty file is deleted and null returned.
        if (destinationFile.exists() && destinationFile.length() > 0) {
            destinationFile
        } else {
            destinationFile.delete()
            null
        }
    } catch (e: Exception) {
        Log.e("CopyError", "Error copying $fileUri to cache", e)
        // Deleting on any exception keeps no half-written copy in the cache.
        destinationFile.delete()
        null
    }
}


/**
 * Accepts fileName only if its canonical path lies strictly below baseDir. With base "/cache",
 * "a.pdf" gives "/cache/a.pdf" and is kept, while "../x" resolves to "/x" and yields null.
 * Appending the separator rejects siblings such as "/cache2/a" and rejects an empty name that
 * resolves to the base itself.
 */
private fun resolveInDir(baseDir: String, fileName: String): File? {
    val target = File(baseDir + "/" + fileName)
    return try {
        val basePath = File(baseDir).canonicalPath
        val targetPath = target.canonicalPath
        if (targetPath.startsWith(basePath + File.separator)) target else null
    } catch (e: IOException) {
        null
    }
}

/**
 * Unlike copyUriToCache, the name is not sanitized. An invalid name throws IOException before the
 * source is even opened.
 */
fun Activity.copyUriToExternalCache(fileUri: Uri, fileName: String) {
    try {
        val cacheDir = resolveInDir(externalCacheDir.toString(), fileName)
            ?: throw IOException("Invalid file name: $fileName")

        val pfd = contentResolver.openInputStream(fileUri)
        if (pfd == null) {
            Log.e("CopyError", "Failed to open input stream for URI: $fileUri")
            throw FileNotFoundException("Can't open $fileUri")
        }

        pfd.use { inputStream ->
            FileOutputStream(cacheDir).use { outputStream ->
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer).also { len = it } > 0) {
                    outputStream.write(buffer, 0, len)
                }
                outputStream.flush() // Ensure all data is written to disk before closing
            }
        }

        Log.d("CopyError", "Copied to ${cacheDir.absolutePath}, Size: ${cacheDir.length()}")

        // An empty or missing copy is raised as an IOException, so the caller sees it through the
        // same path as other failures.
        if (!cacheDir.exists() || cacheDir.length() == 0L) {
            throw IOException("File copy failed or resulted in empty file")
        }

    } catch (e: Exception) {
        Log.e("CopyError", "Error copying $fileUri to $fileName", e)
        // Rethrown after logging, so callers must handle IOException, FileNotFoundException and
        // any other exception themselves.
        throw e
    }
}

/**
 * Returns silently when the source cannot be opened or the name escapes the external cache. Only
 * FileNotFoundException is swallowed; other exceptions reach the caller.
 */
fun copyUriQuietly(context: Context, fileUri: Uri, fileName: String) {
    try {
        val pfd = context.contentResolver.openInputStream(fileUri) ?: return
        val cacheDir = resolveInDir(context.externalCacheDir.toString(), fileName)
        if (cacheDir == null) {
            // The stream must be closed here, because use below has not taken ownership of it yet.
            pfd.close()
            return
        }

        // Both streams are closed, on failure too.
        pfd.use {
            val fileOutputStream = FileOutputStream(cacheDir)
            val inputStream: InputStream = BufferedInputStream(pfd)
            val outputStream = BufferedOutputStream(fileOutputStream)
            outputStream.use {
                val buf = ByteArray(1024)
                // The first chunk is read before the loop; a read of -1 or 0 breaks out.
                var i = inputStream.read(buf)
                do {
                    if (i <= 0) {
                        break
                    }
                    outputStream.write(buf, 0, i)

                    outputStream.flush()
                    i = inputStream.read(buf)
                } while (true)
            }
            // Closing the buffered stream already closed this one, so this second close has no
            // further effect.
            fileOutputStream.close()
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
}


/**
 * dataTask runs on the IO dispatcher, and uiTask runs on Main only after dataTask returns. If
 * dataTask throws, uiTask is skipped. Each call makes its own scope that is not tied to any
 * lifecycle, so the returned Job is the only handle for cancelling.
 */
fun launchIoTask(
    dataTask: () -> Unit,
    uiTask: () -> Unit
): Job {
    return CoroutineScope(Dispatchers.Main).launch {
        withContext(Dispatchers.IO) {
            dataTask()
        }
        uiTask()
    }
}


fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    setVisibility(View.GONE)
}

fun View.show() {
    setVisibility(View.VISIBLE)
}


/**
 * On success, asks the media scanner to rescan the path so its index drops the file, shows the
 * deleted toast and sets fileDeleted. A failed delete and a missing file both show the
 * cannot-delete toast, logged as "1" and "2" respectively.
 */
fun deleteFile(context: Context, realPath: String) {
    Log.wtf("sadasdasdasdas", realPath.toString())
    val fdelete = File(realPath)
    if (fdelete.exists()) {
        if (fdelete.delete()) {
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(realPath))
                )
            )

            context.showToast(context.getString(R.string.file_deleted_message))
            fileDeleted = true
        } else {
            Log.d("deleteError", "1")
            context.showToast(context.getString(R.string.file_cannot_be_deleted_mgs))
        }
    } else {
        Log.d("deleteError", "2")
        context.showToast(context.getString(R.string.file_cannot_be_deleted_mgs))
    }
}


fun formatDateTime(date: Date): String {
    // h is the 1-12 hour that goes with the AM/PM marker, e.g. 14:05 formats as "2:05 PM".
    val sdf = SimpleDateFormat("dd-MM-yyyy h:mm a", Locale.ENGLISH)
    return sdf.format(date)
}


fun Context.getDisplayName(uri: Uri): String {
    var ret = ""
    try {
        // The current time in milliseconds is the result when the query returns no cursor or no
        // rows.
        ret = System.currentTimeMillis().toString()
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                // Note it's called "Display Name".  This is provider-specific, and
                // might not necessarily be the file name.
                ret = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
        }
    } catch (e: Exception) {
        // Any failure, including a missing DISPLAY_NAME column from getColumnIndexOrThrow, yields
        // the file_not_exists string instead of a name.
        ret = getString(R.string.file_not_exists)
    }
    return ret
}


/**
 * Access function to shared preferences
 */
fun Context.getPrefs(): SharedPreferences {
    // Every caller shares the one "mySharedPrefs" file, private to this app.
    return getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE)
}


fun toDate(timeInMilliseconds: Long): Date {
    // The result equals Date(timeInMilliseconds), since a Date carries no time zone.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMilliseconds
    return calendar.time
}

@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Above Q (Android 11 and up), the capabilities of the active network are checked. Only
    // cellular, Wi-Fi and ethernet transports count, and no active network gives false.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        val activeNetwork =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return activeNetwork?.let {
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    true
                }
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    true
                }
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    true
                }
                else -> {
                    false
                }
            }
        } ?: false
    } else {
        // Android 10 and below
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }
}

/**
 * The callback starts enabled and is bound to the activity's lifecycle. While it is registered it
 * takes over back presses, so the default finish does not happen unless onExit does it.
 */
fun registerBackPressed(activity: LocalizedActivity, dispatcher: OnBackPressedDispatcher, onExit: () -> Unit) {
   dispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onExit()
        }
    })
}


/**
 * Asynchronous file I/O function
 * @param filePath path to file
 */
fun loadFileAsync(filePath: String): Deferred<Boolean> = CoroutineScope(Dispatchers.IO).async {
    // True when the file opens as a readable PDF (PdfValidationLambda).
    PdfValidationLambda(filePath)()
}

fun formatFileSize(context: FragmentActivity, size: Long?): String?{

    // A null size gives null; otherwise the size is shortened with the context's locale.
    return size?.let {  Formatter.formatShortFileSize(context, it) }
}

fun inspectFile(context: Context, file:File): Triple<Boolean, Boolean, Boolean> {
    var empty = false
    var hidden = false
    var fromCacheDir = false
    // File.length also returns 0 for a file that does not exist, so a missing file reports empty.
    if(file.length() ==0L){
        empty = true
    }
    if(file.isHidden)
        hidden = true

    try{
        // Only the internal cacheDir is compared, so files placed in externalCacheDir report
        // false.
        val cacheDirPath = context.cacheDir.canonicalPath;
        val filePath = file.canonicalPath;
        fromCacheDir = filePath.startsWith(cacheDirPath)
    }catch (x:IOException) {
        // Path could not be resolved; treated as not in the cache dir
    }

    return Triple(empty, hidden, fromCacheDir)
}

fun bytesToGb(bytes: Long): Float {
    val numberFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    // Divides by 1024³ and rounds to two decimals; 1610612736 bytes gives "1.5" and then 1.5f. US
    // symbols keep the decimal point a dot so toFloat can parse it back.
    val formatted = numberFormat.format(bytes / (1024.0 * 1024 * 1024))
    return try {
        formatted.toFloat()
    } catch (e: NumberFormatException) {
        Log.e("bytesToGB", "Error parsing float: $formatted", e)
        0.0f
    }
}
