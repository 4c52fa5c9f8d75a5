package app.clean.tx.data

import app.data.MediaGroup

/** The chat-app clean selection: its groups (items), the selected size (start) and the total size (end), in bytes. */
data class Cursor(
    var items: ArrayList<MediaGroup>? = arrayListOf(),
    var start: Long = 0L,
    var end: Long = 0L
) {
    /** The selected groups, as the scene launcher reads them. */
    val groups: ArrayList<MediaGroup>?
        get() = items
}
