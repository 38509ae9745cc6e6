package app.documents.fragments

/** A document list's loaded items. */
class DocumentListState(@JvmField val items: List<Any?>)
