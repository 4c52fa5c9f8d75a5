package app.clean.data

// The junk row model of app.data, under the name that these callers use.
typealias MediaItem2 = app.data.MediaItem2
