package oo0O0o.o00o00o.o000oooO

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** RxKotlin's subscribeBy on a Completable, under the name that the weather cache calls. */
fun Completable.oooo00Oo(onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
    subscribeBy(onError, onComplete)
