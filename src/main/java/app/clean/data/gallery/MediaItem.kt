package app.clean.data.gallery

// A file's media group (FileItem.extra, app.gallery.model.MediaItem2) under the name that LoadVideosTask uses.
typealias MediaItem = app.gallery.model.MediaItem2
