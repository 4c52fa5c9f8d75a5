package app.ad.banner

import ad.config.AdParam
import ad.config.AdParamList
import app.ad.core.function.Mapper

/**
 * The ad places' registry: the filters that decide whether a place may show an ad. A filter is
 * handed the place's settings and answers true or false. The loaded ad positions, their keys and
 * timestamps are [AdListener]'s, which this registry hands on.
 */
class ItemBuilder private constructor() {
    val filters: MutableList<Mapper<Any, Any>> = ArrayList()

    fun setFilter(filter: Mapper<Any, Any>) {
        filters.clear()
        filters.add(filter)
    }

    // Whether every filter lets the place with these settings show its ad.
    fun isAllowed(settings: Any): Boolean = filters.all { it.apply(settings) == true }

    val pendingHolders get() = AdListener.instance.pendingHolders
    val keys: MutableList<String> get() = AdListener.instance.keys
    val labels: MutableList<String> get() = AdListener.instance.labels
    val paths: MutableList<String> get() = AdListener.instance.paths
    val timestamps: MutableMap<String, Long> get() = AdListener.instance.timestamps

    fun peekHolder(): AdParamList? = AdListener.instance.peekHolder()

    fun findItem(path: String): AdParam? = AdListener.instance.findItem(path)

    companion object {
        @get:JvmName("instance")
        val instance: ItemBuilder by lazy { ItemBuilder() }

        @JvmStatic
        fun getInstance(): ItemBuilder = instance

        @JvmStatic
        fun getDefaultInstance(): ItemBuilder = instance

        @JvmStatic
        fun get(): ItemBuilder = instance
    }
}
