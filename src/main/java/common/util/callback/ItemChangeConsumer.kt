package common.util.callback

/** Told of each item whose state changed. */
fun interface ItemChangeConsumer<T> {
    fun accept(item: T?)
}
