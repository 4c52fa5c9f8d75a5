package closeButton.core.function.consumer

// Takes each item that is handed on to it.
fun interface ItemChangeConsumer {
    fun accept(t: Any?)
}
