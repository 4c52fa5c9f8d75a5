package oo0O0o.o00o00o.o00o00o.OooOooO

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

// RxJava's schedulers, under the names that these callers use: the I/O one.
object oo0OoOO0_2 {
    @JvmField
    val o0OoO00o_3: Scheduler = Schedulers.io()
}
