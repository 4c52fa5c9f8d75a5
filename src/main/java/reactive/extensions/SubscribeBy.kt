package reactive.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy as rxSubscribeBy

/** RxKotlin's subscribeBy, under the name that its callers import. */
fun <T : Any> Observable<T>.subscribeBy(onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
    rxSubscribeBy(onError = onError, onNext = onNext)
