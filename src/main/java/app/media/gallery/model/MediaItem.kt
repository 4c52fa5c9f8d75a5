package app.media.gallery.model

// The media group model (app.content.model.MediaItem2) under the name that these callers use.
typealias MediaItem = app.content.model.MediaItem2
