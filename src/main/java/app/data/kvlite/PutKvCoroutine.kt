/*
 * Binds a key and its text, and calling the object stores them through KvLite.putKv.
 */
package app.data.kvlite

class PutKvCoroutine(private val key: String, private val text: String) {
    suspend operator fun invoke() = KvLite.putKv(key, text)
}
