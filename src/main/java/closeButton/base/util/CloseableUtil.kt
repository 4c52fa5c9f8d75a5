package closeButton.base.util

object CloseableUtil {
    // Kotlin's lazy, under the name that these callers use.
    object CoroutineHelper {
        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
    }
}
