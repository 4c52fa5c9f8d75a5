package app.content.model

// A group of media items, under the name that app.data.MediaItem2 uses.
typealias MediaCollection = Playlist
