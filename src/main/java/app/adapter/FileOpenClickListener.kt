/*
 * Loads a row's file when its select icon is tapped. A coroutine on the IO dispatcher first shows
 * the loading dialog on the main thread, then waits for loadFileAsync on the item's path. When the
 * job ends, one of two tasks is posted to the UI thread, chosen by the load result.
 */
package app.adapter

import android.view.View
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.loadFileAsync
import app.capture.TaskRunner
import com.applovin.impl.sdk.ToggleSelectionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileOpenClickListener(
        val item: FileModel,
        private val adapter: DocumentsAdapter,
        private val holder: DocumentsAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Stays true unless the awaited load returns false. It is written in the IO coroutine and
        // read by the completion handler.
        var loadComplete = true
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                LoadingDialogHelper.show(adapter.context)
            }

            loadComplete = loadFileAsync(item.path).await()
        }.invokeOnCompletion {
            if (loadComplete) {
                adapter.activity.runOnUiThread(
                    ToggleSelectionTask(1, holder, item, adapter)
                )
            } else {
                adapter.activity.runOnUiThread(
                    TaskRunner(adapter, 8)
                )
            }
        }
    }
}
