package app.cleanup.view.item

import com.drakeet.multitype.MultiTypeAdapter

// The adapter's rows under the name that CleanupItemAdapter reads them by.
internal val MultiTypeAdapter.data: List<Any>
    get() = items
