package oo0O0o.o00o00o.o00o00o.o000oooO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

// RxKotlin's subscribeBy of an Observable, under the name that these callers use.
fun <T : Any> Observable<T>.o0O00OOo(onNext: (T) -> Unit): Disposable = subscribeBy(onNext = onNext)
