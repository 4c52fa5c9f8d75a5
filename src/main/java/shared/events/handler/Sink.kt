package shared.events.handler

// RxJava's Consumer, under the name that these callers use.
typealias Sink<T> = io.reactivex.rxjava3.functions.Consumer<T>
