package closeButton.core.common.functions

// RxJava's Consumer, under the name that these callers use.
typealias ItemChangeConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
