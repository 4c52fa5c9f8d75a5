package app.storage

// The file provider under the name that the splash's ImageFileStorage extends.
typealias FileStorage = androidx.core.content.FileProvider
