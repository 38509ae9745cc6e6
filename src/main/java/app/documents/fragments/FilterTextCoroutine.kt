package app.documents.fragments

import android.os.Build

/**
 * A file matches only when its whole name equals the search text, ignoring case. "Notes.txt"
 * matches "notes.txt" but not "notes".
 */
fun TxtFragment.filterTextCoroutine() {
    for (file in allFiles) {
        val fileName = if (Build.VERSION.SDK_INT > 28) {
            file.name
        } else {
            file.name
        }

        if (fileName.equals(
                searchInput?.text.toString(), ignoreCase = true
            )
        ) {
            filteredFiles.add(file)
        }
    }
}
