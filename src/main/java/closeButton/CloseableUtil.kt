package closeButton

/** Coroutine pauses used by the clean and popup flows. */
object CloseableUtil {
    object CoroutineHelper {
        @JvmStatic
        suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

        @JvmStatic
        suspend fun delayMillis(millis: Long) = kotlinx.coroutines.delay(millis)
    }
}
