package app.content.model

// A menu row's scanned group (its size in duration, its files in items): the junk scan's MediaItem2, under the name
// that app.data.MediaItem2 holds it by (CleanupJunkContainer hands it an ItemDetail, which is this MediaItem2).
typealias MediaCollection = MediaItem2
