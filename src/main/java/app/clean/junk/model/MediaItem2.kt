package app.clean.junk.model

// The junk row model of app.data, under the name that these callers use.
typealias MediaItem2 = app.data.MediaItem2
