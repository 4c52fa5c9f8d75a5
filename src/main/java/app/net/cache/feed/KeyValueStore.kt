/*
 * Declares a string key-value store whose lookups may throw NoSuchElementException and whose
 * writes may throw IOException.
 */
package app.net.cache.feed

import java.io.IOException
import java.util.NoSuchElementException

interface KeyValueStore {
    @Throws(NoSuchElementException::class)
    operator fun get(key: String?): String?

    @Throws(IOException::class)
    fun put(key: String?, value: String?)
}
