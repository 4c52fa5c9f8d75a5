package app.data.util.cache

/** The expiring cache, under the name that the console's day-change check keeps its answer in. */
typealias AdListener<T> = app.base.core.common.util.cache.ExpiringCache<T>
