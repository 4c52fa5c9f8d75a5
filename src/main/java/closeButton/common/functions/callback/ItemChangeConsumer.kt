package closeButton.common.functions.callback

// Takes each item that a call hands on.
fun interface ItemChangeConsumer {
    fun accept(item: Any?)
}
