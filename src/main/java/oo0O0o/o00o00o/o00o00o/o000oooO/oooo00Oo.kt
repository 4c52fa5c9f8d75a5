package oo0O0o.o00o00o.o00o00o.o000oooO

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// RxKotlin's subscribeBy of a Single, as the extension that these callers import: no onError leaves errors to RxJava.
fun <T : Any> Single<T>.oooo00Oo(onError: ((Throwable) -> Unit)?, onSuccess: (T) -> Unit): Disposable =
    o00o00o.oooo00Oo(this, onError, onSuccess, 0)
