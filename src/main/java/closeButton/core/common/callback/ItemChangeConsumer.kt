package closeButton.core.common.callback

// Takes each item that a scan or a load hands on.
fun interface ItemChangeConsumer<in T> {
    fun accept(item: T)
}
