package oo0O0o.o00o00o.o00o00o.OooOooO

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

// RxJava's schedulers, under the names that these callers use: the I/O one, and the computation one with its
// scheduleDirect.
object oo0OoOO0_2 {
    @JvmField
    val o0OoO00o_3: Scheduler = Schedulers.io()

    @JvmField
    val o00o00o_4 = DirectScheduler(Schedulers.computation())

    class DirectScheduler(private val scheduler: Scheduler) {
        fun ooooOOo(run: Runnable): Disposable = scheduler.scheduleDirect(run)
    }
}
