package oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

// RxJava's Observable of one value, under the name that these callers use: each subscriber gets [value].
class o0O0o_2<T : Any>(private val value: T) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.just(value).subscribe(observer)
    }
}
