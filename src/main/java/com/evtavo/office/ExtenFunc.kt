package com.evtavo.office

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import android.view.View

import androidx.core.content.FileProvider

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection

import kotlin.math.roundToInt
import sharing.ClipDataStreams

/**
 * Multiplies dp by densityDpi / 160 and rounds with roundToInt, so 2f at 480 dpi gives 2 × 3 = 6 px.
 */
fun Float.convertDpToPixel(context: Context): Int {
    val metrics = context.resources.displayMetrics
    val px = this * (metrics.densityDpi / 160f)
    return px.roundToInt()
}

@Throws(IOException::class)
fun Activity.copyUriToExternalFilesDir(uri: Uri, fileName: String) {
    try {
        val baseDir = File(this.externalCacheDir.toString())
        val file = File("${this.externalCacheDir.toString()}/$fileName")
        // Only write files that resolve inside the cache directory
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: $fileName")
        }
        (contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri")).use { input ->
            FileOutputStream(file).use { output ->
                val inputStream = BufferedInputStream(input)
                val outputStream = BufferedOutputStream(output)
                val buffer = ByteArray(8192)
                var bytesRead: Int
                // read returns -1 at end of stream, which ends the loop.
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                // Only the inner FileOutputStream is closed by use, so the buffered wrapper must
                // be flushed here or its last bytes never reach the file.
                outputStream.flush()
            }
        }
        // Fail if the copy produced no file or an empty one
        if (!file.exists() || file.length() == 0L) {
            throw IOException("File copy failed or resulted in empty file")
        }
    } catch (e: Exception) {
        // Logs the failure, then rethrows it so the caller still sees it.
        e.printStackTrace()
        throw e
    }
}

/**
 * Returns the provider's display name, the current time in milliseconds when the query has no
 * rows, and "Pdf Reader" if anything throws.
 */
fun Activity.getFileNameByUri(uri: Uri): String {
    try {
        var fileName = System.currentTimeMillis().toString()
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                val displayName: String =
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                fileName = displayName
                return fileName
            }
        }

        return fileName
    } catch (e: Exception) {
        return "Pdf Reader"
    }


}


fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // True while still connecting, not only once connected.
    return networkInfo != null && networkInfo.isConnectedOrConnecting
}


/**
 * Gives Java callers an overload without debounceTime.
 */
@JvmOverloads
fun View.setSafeOnClickListener(
    debounceTime: Long = 1200L,
    action: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Drops clicks that come within debounceTime of the last handled click. With 1200 ms,
            // a click at 5000 is handled, 5800 is dropped and 6300 is handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            action.invoke()
            // Stamped after action returns, so a slow action pushes the window later.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Activity.shareFile(path: String) {
    if (path.isEmpty()) {
        return
    }
    val file = File(path)
    // The authority must match the provider declared as "<packageName>.fileProvider". Throws
    // IllegalArgumentException if the file lies outside its configured paths.
    val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", file)

    val actionIntent = Intent().setAction(Intent.ACTION_SEND).apply {

        putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", this@shareFile.packageName)
        putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", this@shareFile.packageName)

        // Launch the share target as a new document
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)


        var currentContext: Context? = this@shareFile
        // Navigate up the context hierarchy until the activity is found (if it is)
        while (currentContext is ContextWrapper && currentContext !is Activity) {
            currentContext = currentContext.baseContext
        }

        // Unwrap the current context as an activity
        val activity = currentContext as? Activity

        // If the activity is not null, retrieve its component name and add it as an extra to the intent
        activity?.let {
            val callingActivity = it.componentName
            putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity)
            putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity)
        }
    }

    // Wrap the Uri in an ArrayList to match the expected type for EXTRA_STREAM
    val streams: ArrayList<Uri>? = uri?.let { arrayListOf(it) }

    // Set the type of the intent based on the file extension
    actionIntent.type = URLConnection.guessContentTypeFromName(file.name)
    if (streams != null && streams.size > 1) {
        // Multiple streams are attached.
        actionIntent.action = Intent.ACTION_SEND_MULTIPLE

        actionIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
        ClipDataStreams.moveStreamsToClipData(actionIntent, streams)
    } else {
        // A single stream is attached.
        actionIntent.action = Intent.ACTION_SEND
        if (streams.isNullOrEmpty()) {
            actionIntent.removeExtra(Intent.EXTRA_STREAM)
            actionIntent.clipData = null
            // No stream, so the read grant is cleared too.
            actionIntent.flags = actionIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
        } else {
            val stream = streams[0]
            actionIntent.putExtra(Intent.EXTRA_STREAM, stream)
            ClipDataStreams.moveStreamsToClipData(actionIntent, streams)
        }

    }


    // Chooser with no title.
    startActivity(Intent.createChooser(actionIntent, null))
}
