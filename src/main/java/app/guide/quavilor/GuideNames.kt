package app.guide.quavilor

import app.storage.CacheStore

// The guide's consumers and the close-time store under the names that the guide's actions use.

internal typealias OnProberResult<T> = LifecycleAwareConsumer<T>

internal typealias CancelCallback<T> = GuideShowConsumer<T>

internal fun CacheStore.saveCloseTime(time: Long) = putLong(time)
