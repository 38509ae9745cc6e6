package app.documents.fragments

// Names other files of this package (and MainTabSelectedListener's callers) use for the list tabs.

typealias AllDocsListFragment = AllDocsFragment

typealias XlsFragment = XlsListFragment

typealias PdfPickerFragment = PdfFragment

typealias SearchFragment = PdfFragment
