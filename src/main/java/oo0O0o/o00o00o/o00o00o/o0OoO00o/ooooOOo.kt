package oo0O0o.o00o00o.o00o00o.o0OoO00o

// RxJava's Disposable, under the name that these callers use.
typealias ooooOOo = io.reactivex.rxjava3.disposables.Disposable
