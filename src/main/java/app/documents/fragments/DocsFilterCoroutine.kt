package app.documents.fragments

import android.os.Build
import app.files.FileModel

/**
 * Appends case-insensitive substring matches from allDocs to [matches] (filteredDocs unless
 * given) and never clears it; callers must clear it first.
 */
fun DocsFragment.filterDocs(matches: ArrayList<FileModel> = filteredDocs) {
    for (doc in allDocs) {
        val name = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) doc.name else doc.name

        if (name.contains(searchInput?.text.toString(), ignoreCase = true)) {
            matches.add(doc)
        }
    }
}
