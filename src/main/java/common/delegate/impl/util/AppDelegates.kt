@file:JvmName("AppDelegates")

package common.delegate.impl.util

/** A value made on first use. */
fun <T> appByCoroutine(initializer: () -> T): Lazy<T> = lazy(initializer)
