package app.model

import app.content.model.MediaItem2

/** An event on the EventBus: the media item of one junk type changed. */
data class TypedItem(val type: Int, val key: MediaItem2)
