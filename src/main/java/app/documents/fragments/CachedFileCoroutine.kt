/*
 * Copies a content URI into the app's cache under the given path, using the fragment's context.
 */
package app.documents.fragments

import android.net.Uri
import app.files.copyUriToCache

fun DocsFragment.cachedFile(uri: Uri, path: String) =
    copyUriToCache(requireContext(), uri, path)
