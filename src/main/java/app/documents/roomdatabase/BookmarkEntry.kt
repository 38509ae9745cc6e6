package app.documents.roomdatabase

/** The favourites entity, under the name this package's callers import. */
typealias BookmarkEntry = bookmarks.BookmarkEntry
