package oo0O0o.o00o00o.o00o00o.oooo00Oo

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Provider

// Kotlin's collection builders and the coroutine launcher, under the name that these callers use:
// the map of one pair, the launch of [block] in [scope] on [context], and Dagger's lazy of a provider.
object o00o00o {
    @JvmStatic
    fun <K, V> o00O00oO(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    @JvmStatic
    fun oOOO00OO(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    @JvmStatic
    fun <T> O0000OOO(provider: Provider<T>): Lazy<T> = DoubleCheck.lazy(provider)
}
