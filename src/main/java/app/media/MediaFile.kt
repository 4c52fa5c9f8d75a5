package app.media

// A listed file (app.content.model.FileItem) under the name that these callers use.
typealias MediaFile = app.content.model.FileItem
