package oo0O0o.o00o00o.o00o00o.o0OoO00o

import io.reactivex.rxjava3.disposables.CompositeDisposable

// RxJava's CompositeDisposable, under the name and members that these callers use: add, and dispose all.
class o00o00o {
    private val disposables = CompositeDisposable()

    fun ooooOOo(disposable: ooooOOo): Boolean = disposables.add(disposable)

    fun o0OoO00o() = disposables.dispose()
}
