package oo0O0o.o00o00o.o00o00o.o000oooO

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

// RxKotlin's subscribeBy of a Single with its default arguments, under the name that these callers use:
// bit 1 of [defaults] leaves out [onError].
object o00o00o {
    @JvmStatic
    fun <T : Any> oooo00Oo(single: Single<T>, onError: ((Throwable) -> Unit)?, onSuccess: (T) -> Unit, defaults: Int): Disposable =
        if (defaults and 1 != 0 || onError == null) single.subscribeBy(onSuccess = onSuccess)
        else single.subscribeBy(onError, onSuccess)
}
