package OOO0000.o0o0O0oo.OooOOO

// RxJava's Consumer, under the name that these callers use.
typealias o00o00o<T> = io.reactivex.rxjava3.functions.Consumer<T>
