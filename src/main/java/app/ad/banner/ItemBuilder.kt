package app.ad.banner

import app.ad.core.function.Mapper

/**
 * The ad places' registry: the filters that decide whether a place may show an ad. A filter is
 * handed the place's settings and answers true or false.
 */
class ItemBuilder private constructor() {
    val filters: MutableList<Mapper<Any, Any>> = ArrayList()

    fun setFilter(filter: Mapper<Any, Any>) {
        filters.clear()
        filters.add(filter)
    }

    // Whether every filter lets the place with these settings show its ad.
    fun isAllowed(settings: Any): Boolean = filters.all { it.apply(settings) == true }

    companion object {
        @JvmStatic
        val instance: ItemBuilder by lazy { ItemBuilder() }

        @JvmStatic
        fun getDefaultInstance(): ItemBuilder = instance

        @JvmStatic
        fun get(): ItemBuilder = instance
    }
}
