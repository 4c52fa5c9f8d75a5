package lib.shared.core.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy as rxSubscribeBy

/** RxKotlin's subscribeBy, under the name that the award success dialog's countdown subscribes by. */
fun <T : Any> Observable<T>.subscribeBy(onNext: (T) -> Unit) = rxSubscribeBy(onNext = onNext)
