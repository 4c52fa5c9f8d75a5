package oo0O0o.o00o00o.o00o00o.oooo00Oo

// Kotlin's collection builders, under the name that these callers use: the map of one pair.
object o00o00o {
    @JvmStatic
    fun <K, V> o00O00oO(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
