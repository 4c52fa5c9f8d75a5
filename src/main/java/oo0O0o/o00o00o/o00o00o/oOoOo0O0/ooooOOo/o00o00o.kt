package oo0O0o.o00o00o.o00o00o.oOoOo0O0.ooooOOo

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.plugins.RxJavaPlugins

// RxJava's shared functions, under the names that these callers use: a predicate that lets every
// value through, the handler of an error that no one handles, the action that does nothing, and a
// supplier of one value.
object o00o00o {
    @JvmField
    val o000oooO: Predicate<Any> = Predicate { true }

    @JvmField
    val oOoOo0O0_4: Consumer<Throwable> = Consumer { RxJavaPlugins.onError(it) }

    @JvmField
    val o0OoO00o: Action = Action {}

    // A supplier that always gives the value.
    @JvmStatic
    fun <T : Any> o0O00OOo(value: T): Supplier<T> = Supplier { value }
}
