package app.documents.fragments

import android.os.Build

/**
 * Appends case-insensitive substring matches from allDocs and never clears filteredDocs; callers
 * must clear it first.
 */
fun DocsFragment.filterDocs() {
    for (doc in allDocs) {
        val name = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) doc.name else doc.name

        if (name.contains(searchInput?.text.toString(), ignoreCase = true)) {
            filteredDocs.add(doc)
        }
    }
}
