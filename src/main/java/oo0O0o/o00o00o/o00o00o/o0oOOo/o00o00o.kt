package oo0O0o.o00o00o.o00o00o.o0oOOo

// RxJava's Action, under the name that these callers use.
typealias o00o00o = io.reactivex.rxjava3.functions.Action
