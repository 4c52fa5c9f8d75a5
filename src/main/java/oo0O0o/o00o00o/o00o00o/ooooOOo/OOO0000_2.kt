package oo0O0o.o00o00o.o00o00o.ooooOOo

// RxJava's Observable, under the name that these callers use.
typealias OOO0000_2<T> = io.reactivex.rxjava3.core.Observable<T>
