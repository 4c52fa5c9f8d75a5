package app.content.model

// A group of media items, under the name that the data package uses.
typealias MediaCollection = Playlist
