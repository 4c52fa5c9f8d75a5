package app.proxy.core.values

/** Values looked up by key. */
interface ValueSource {
    fun valueFor(key: String): CharSequence
}
