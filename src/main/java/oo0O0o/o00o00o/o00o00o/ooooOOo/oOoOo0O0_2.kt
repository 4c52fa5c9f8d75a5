package oo0O0o.o00o00o.o00o00o.ooooOOo

import io.reactivex.rxjava3.core.Flowable

// RxJava's Flowable factory, under the names that these callers use: o000oooO emits the one item given.
object oOoOo0O0_2 {
    @JvmStatic
    fun <T : Any> o000oooO(item: T): Flowable<T> = Flowable.just(item)
}
