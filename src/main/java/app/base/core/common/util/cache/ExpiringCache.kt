package app.base.core.common.util.cache

/** A value that is kept for [ttlMillis] after it is put. */
class ExpiringCache<T>(val ttlMillis: Long)
