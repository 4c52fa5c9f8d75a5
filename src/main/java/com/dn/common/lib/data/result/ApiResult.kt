package com.dn.common.lib.data.result

/**
 * Result of a load: a value, an error with its message and cause, or loading with its progress.
 */
sealed class ApiResult<out T>(val data: T?) {

    class SuccessResult<out T>(data: T) : ApiResult<T>(data)

    class ErrorResult<out T>(val message: String?, val error: Any?) : ApiResult<T>(null)

    class LocationLoading<out T>(val progress: Any? = null) : ApiResult<T>(null)

    fun isSuccess(): Boolean = this is SuccessResult

    fun isError(): Boolean = this is ErrorResult

    fun isLoading(): Boolean = this is LocationLoading

    /** The same checks, read as properties. */
    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = this is SuccessResult

    val isError: Boolean
        @JvmName("isErrorValue") get() = this is ErrorResult

    val isLoading: Boolean
        @JvmName("isLoadingValue") get() = this is LocationLoading

    override fun toString(): String = when (this) {
        is SuccessResult -> "Success($data)"
        is ErrorResult -> "Error($message)"
        is LocationLoading -> "Loading($progress)"
    }
}
