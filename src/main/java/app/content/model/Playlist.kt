package app.content.model

// The items that a junk scan found, and their total size.
class Playlist(var createdAt: Long = 0L, val tracks: MutableList<MediaItem2>? = ArrayList())
