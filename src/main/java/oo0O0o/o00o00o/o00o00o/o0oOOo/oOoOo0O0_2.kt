package oo0O0o.o00o00o.o00o00o.o0oOOo

// RxJava's Consumer, under the name that these callers use.
typealias oOoOo0O0_2<T> = io.reactivex.rxjava3.functions.Consumer<T>
