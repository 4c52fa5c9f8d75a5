package app.notify.dialog

import app.notify.adapter.NotifyContentAdapter

/** The names under which ClearAllClickListener reads the adapter's selection and its notifications. */
internal fun NotifyContentAdapter.getChangeData() = currentItems()
internal val NotifyContentAdapter.notifications get() = data
internal fun <T> MutableList<T>.removeAllItems(items: Collection<T>) = removeAll(items)
