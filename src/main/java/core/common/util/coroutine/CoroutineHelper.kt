package core.common.util.coroutine

object CoroutineHelper {
    // Kotlin's lazy, under the name that these callers use.
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
