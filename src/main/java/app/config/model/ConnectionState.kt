package app.config.model

/** One junk entry of a [SyncRecord] group: the item it stands for ([state]) and whether it is ticked. */
class ConnectionState<T>(
    selected: Boolean,
    info: T,
    @JvmField val parent: SyncRecord?
) {
    @JvmField
    var enabled = selected

    @JvmField
    val state: T = info
}
