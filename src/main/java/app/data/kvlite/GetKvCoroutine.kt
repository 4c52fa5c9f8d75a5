/*
 * Binds one key, and calling the object reads that key's text from KvLite.
 */
package app.data.kvlite

class GetKvCoroutine(private val key: String) {
    suspend operator fun invoke(): String? {
        return KvLite.getKv(key)
    }
}
