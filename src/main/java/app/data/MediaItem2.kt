/*
 * A mutable record holding a type, size, title, summary and an optional collection.
 */
package app.data

import app.content.model.MediaCollection

data class MediaItem2(
    var type: Int = 0,
    var size: Int = 0,
    var title: String = "", var summary: String = "",
    var detail: MediaCollection? = null
)
