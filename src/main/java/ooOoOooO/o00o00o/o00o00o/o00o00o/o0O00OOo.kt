package ooOoOooO.o00o00o.o00o00o.o00o00o

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

// Retrofit's RxJava call adapter, under the name that these callers use: calls subscribe on the scheduler.
object o0O00OOo {
    @JvmStatic
    fun o00o00o(scheduler: Scheduler): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
