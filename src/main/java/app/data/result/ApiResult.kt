package app.data.result

/**
 * Result of the background changer's compression.
 */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()
}
