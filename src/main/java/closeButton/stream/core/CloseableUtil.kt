package closeButton.stream.core

/** Kotlin's lazy values, under the name that the game's view model uses. */
object CloseableUtil {
    object CoroutineHelper {
        /** A value built on first use. */
        fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    }
}
