package app.clean.content.model

// The media item that a junk row shows, under the name that these callers use.
typealias ItemDetail = app.content.model.MediaItem2
