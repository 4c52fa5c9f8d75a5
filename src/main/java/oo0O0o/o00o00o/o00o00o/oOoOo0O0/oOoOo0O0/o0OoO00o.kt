package oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Predicate

// RxJava's filter of a Single, under the name that these callers use: the value if it passes, else nothing.
object o0OoO00o {
    @JvmStatic
    fun <T : Any> o0OoO00o(source: Single<T>, predicate: Predicate<in T>): Maybe<T> = source.filter(predicate)
}
