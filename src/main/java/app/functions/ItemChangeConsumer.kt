package app.functions

/** Receives one item. */
fun interface ItemChangeConsumer {
    fun accept(item: Any?)
}
