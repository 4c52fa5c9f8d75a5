package app.config.model

/**
 * A group of junk entries: its name and total size, whether it is ticked ([archived]) and opened
 * ([pinned]), and its [entries].
 */
class SyncRecord(
    @JvmField var name: String?,
    @JvmField var size: Long,
    selected: Boolean,
    expanded: Boolean
) {
    @JvmField
    var archived = selected

    @JvmField
    var pinned = expanded

    @JvmField
    var entries: List<ConnectionState<app.content.model.MediaItem2>>? = null

    // The group's size under the name that the group row (CleanupDetailAdapter) reads for its size text.
    val timestamp: Long get() = size
}
