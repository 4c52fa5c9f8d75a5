package app.media.gallery.model

// A file's media group (FileItem.extra, app.gallery.model.MediaItem2) under the name that RemoveMediaSuspendLambda uses.
typealias MediaItem = app.gallery.model.MediaItem2
