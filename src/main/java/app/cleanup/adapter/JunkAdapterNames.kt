package app.cleanup.adapter

import app.data.MediaGroup
import com.drakeet.multitype.MultiTypeAdapter

// A group's size and the adapter's rows under the names that JunkAdapter reads them by.

internal val MediaGroup.totalSize: Long
    get() = timestamp

internal fun MultiTypeAdapter.items(): List<Any> = items
