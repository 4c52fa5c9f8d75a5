/*
 * Binds one key, and calling it returns that key's whole KvEntity row or null.
 */
package app.data.kvlite

class GetKvRawCoroutine(private val key: String) {
    suspend operator fun invoke(): KvEntity? {
        KvLite.getKvRaw(key)?.let {
            return it
        }

        return null
    }
}
