package closeButton.reactive.core.functions

/** Takes each value that a source emits. */
interface ItemChangeConsumer {
    fun accept(permissionState: Any?)
}
