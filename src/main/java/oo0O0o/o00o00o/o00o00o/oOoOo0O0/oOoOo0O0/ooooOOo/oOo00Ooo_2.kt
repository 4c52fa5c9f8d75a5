package oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.ooooOOo

// RxJava's FlowableJust (a Flowable of the one value given), under the name that these callers use.
typealias oOo00Ooo_2<T> = io.reactivex.rxjava3.internal.operators.flowable.FlowableJust<T>
