package oo0O0o.o00o00o.o00o00o.o0oOOo

// RxJava's Function, under the name that these callers use.
typealias o0O00OOo<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
