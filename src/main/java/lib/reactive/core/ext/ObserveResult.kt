package lib.reactive.core.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [onResult] with each result that the observable gives; errors are dropped. */
fun <T : Any> Observable<T>.observeResult(onResult: (T) -> Unit): Disposable =
    subscribe({ onResult(it) }, {})
