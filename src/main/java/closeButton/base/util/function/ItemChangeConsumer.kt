package closeButton.base.util.function

// Takes each item that a scan or a load hands on.
fun interface ItemChangeConsumer<T> {
    fun accept(item: T)
}
