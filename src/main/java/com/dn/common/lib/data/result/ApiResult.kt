package com.dn.common.lib.data.result

import app.ui.common.view.ToastUtils

/**
 * Result of a load: a value, an error with its message and cause, or loading with its progress.
 */
sealed class ApiResult<out T>(val data: T?) {

    class SuccessResult<out T>(data: T) : ApiResult<T>(data)

    class ErrorResult(val message: String?, val error: Any?) : ApiResult<Nothing>(null)

    class LocationLoading(val progress: Any? = null) : ApiResult<Nothing>(null)

    // Holds the results' other constructor names, which callers' packages add as extensions.
    companion object

    fun isSuccess(): Boolean = this is SuccessResult

    fun isError(): Boolean = this is ErrorResult

    fun isLoading(): Boolean = this is LocationLoading

    fun hasData(): Boolean = data != null

    /** Whether the load failed, under the name that the location cache reads. */
    fun isFailure(): Boolean = isError()

    /** Shows an error's message to the user; other results show nothing. */
    fun showError() {
        if (this is ErrorResult) ToastUtils.showToast(message)
    }

    /** The same checks, read as properties. */
    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = this is SuccessResult

    val isLoading: Boolean
        @JvmName("isLoadingValue") get() = this is LocationLoading

    override fun toString(): String = when (this) {
        is SuccessResult -> "Success($data)"
        is ErrorResult -> "Error($message)"
        is LocationLoading -> "Loading($progress)"
    }
}
