package oo0O0o.o00o00o.o000oooO

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** RxKotlin's subscribeBy on a Completable, under the name that the weather cache calls. */
fun Completable.oooo00Oo(onError: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }, onComplete: () -> Unit = {}): Disposable =
    subscribeBy(onError, onComplete)
