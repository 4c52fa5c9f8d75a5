package oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.concurrent.Callable

// RxJava's Observable of a callable, under the name that these callers use: each subscriber gets the callable's value.
class o0oOOo<T : Any>(private val callable: Callable<out T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.fromCallable(callable).subscribe(observer)
    }
}
