package closeButton.core.util

/** Small coroutine-era helpers of the feed lists. */
object CloseableUtil {
    object CoroutineHelper {
        /** A value built on first use, on the thread that uses it. */
        fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
    }
}
