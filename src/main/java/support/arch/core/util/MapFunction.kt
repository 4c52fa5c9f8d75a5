package support.arch.core.util

// RxJava's mapping function, under the name that these callers use.
typealias MapFunction<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
