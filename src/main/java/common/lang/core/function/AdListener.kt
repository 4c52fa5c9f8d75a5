package common.lang.core.function

// RxJava's Consumer (accept) under the name that these callers use.
typealias AdListener<T> = io.reactivex.rxjava3.functions.Consumer<T>
