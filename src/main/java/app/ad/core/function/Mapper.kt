package app.ad.core.function

// Maps a value to another, as the ad filters do.
fun interface Mapper<T, R> {
    fun apply(input: T): R
}
