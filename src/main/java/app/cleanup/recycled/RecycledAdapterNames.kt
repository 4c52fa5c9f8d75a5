package app.cleanup.recycled

import app.lifecycle.SingleLiveEvent
import com.drakeet.multitype.MultiTypeAdapter

// The selection and the adapter's rows under the names that RecycledAdapter reads them by.

internal fun <T> SingleLiveEvent<T>.getSelectedItems(): T? = value

internal fun MultiTypeAdapter.items(): List<Any> = items
