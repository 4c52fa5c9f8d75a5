package oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Supplier

// RxJava's failing Observable, under the name that these callers use: each subscriber gets the error.
class OooOOO<T : Any>(private val error: Supplier<out Throwable>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.error<T>(error).subscribe(observer)
    }
}
