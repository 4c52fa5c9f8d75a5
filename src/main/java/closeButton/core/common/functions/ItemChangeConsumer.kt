package closeButton.core.common.functions

// The scan callback (closeButton.core.common.callback.ItemChangeConsumer) under the name that these callers use.
typealias ItemChangeConsumer<T> = closeButton.core.common.callback.ItemChangeConsumer<T>
