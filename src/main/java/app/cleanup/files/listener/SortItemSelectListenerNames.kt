package app.cleanup.files.listener

import app.data.Subscription
import com.drakeet.multitype.MultiTypeAdapter

// The sort list's rows and a row's state under the names that SortItemSelectListener uses.

internal fun MultiTypeAdapter.getItems(): List<Any> = items

internal var Subscription.isActive: Boolean
    get() = active
    set(value) {
        active = value
    }
