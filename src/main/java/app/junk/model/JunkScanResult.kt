package app.junk.model

// The name under which the scenes read a junk scan's result: the same class that JunkClient hands on.
typealias JunkScanResult = app.content.model.Playlist
