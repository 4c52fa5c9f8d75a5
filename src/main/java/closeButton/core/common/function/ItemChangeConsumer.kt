package closeButton.core.common.function

// RxJava's Consumer (accept) under the name that these callers use.
typealias ItemChangeConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
