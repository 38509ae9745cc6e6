package app.documents.fragments

import android.os.Build
import app.files.FileModel

/**
 * A file matches only when its whole name equals the search text, ignoring case. "Notes.txt"
 * matches "notes.txt" but not "notes". Matches are added to [matches] (filteredFiles unless given).
 */
fun TxtFragment.filterTextCoroutine(matches: ArrayList<FileModel> = filteredFiles) {
    for (file in allFiles) {
        val fileName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            file.name
        } else {
            file.name
        }

        if (fileName.equals(
                searchInput?.text.toString(), ignoreCase = true
            )
        ) {
            matches.add(file)
        }
    }
}
