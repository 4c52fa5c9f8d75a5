package app.clean.ui

// The document page that opens a file (OpenFileAction's owner), under the name that the action takes it by.
typealias FileActionHost = DocumentSortCleanFragment

val DocumentSortCleanFragment.fragment: DocumentSortCleanFragment
    get() = this
