package common.util.collection.array

/** Copies a list into a new mutable list (arrays arrive as lists here). */
object ArrayConversions {
    @JvmStatic
    fun <T> toList(items: Collection<T>): MutableList<T> = ArrayList(items)
}
