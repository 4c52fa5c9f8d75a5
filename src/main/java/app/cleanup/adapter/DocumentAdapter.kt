package app.cleanup.adapter

// The document list adapter (DocumentListAdapter) under the name that its click listeners use.
typealias DocumentAdapter = DocumentListAdapter
