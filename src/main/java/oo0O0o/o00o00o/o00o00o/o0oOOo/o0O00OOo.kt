package oo0O0o.o00o00o.o00o00o.o0oOOo

// RxJava's Function, under the name that these callers use.
typealias o0O00OOo<T, R> = io.reactivex.rxjava3.functions.Function<T, R>

// Flowable.map, under the name that these callers use.
fun <T : Any, R : Any> io.reactivex.rxjava3.core.Flowable<T>.o0O00OOo(
    mapper: io.reactivex.rxjava3.functions.Function<in T, out R>
): io.reactivex.rxjava3.core.Flowable<R> = map(mapper)
