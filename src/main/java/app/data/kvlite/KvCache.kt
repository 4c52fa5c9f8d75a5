package app.data.kvlite

// The quick copy of a stored text, kept in the shared preferences beside the database.
object KvCache {
    fun putString(key: String, text: String): String = KvPrefs.putString(key, text)
}
