/*
 * Returns the model's stored path when it has no content URI; otherwise copies the URI's content
 * into the cache and returns that copy's absolute path, or null.
 */
package app.documents.fragments

import android.net.Uri
import app.files.FileModel
import app.files.copyUriToCache

suspend fun XlsListFragment.resolveFilePathCoroutine(file: FileModel):String?{
    val contentUriString = file.contentUri ?: return file.path
    val context = requireContext()
    val uri = Uri.parse(contentUriString)
    val cachedFile = copyUriToCache(context, uri, file.name)
    return cachedFile?.absolutePath
}
