package app.sdk.core.common

/**
 * Maps a value to a result, such as whether an ad slot may be used.
 */
fun interface Filter<T, R> {
    fun apply(value: T): R
}
