package app.ad.banner

import ad.config.AdParam
import ad.config.AdParamList
import app.ad.core.function.Mapper

/**
 * The ad places' registry: the filters that decide whether a place may show an ad. A filter is
 * handed the place's settings; AdLoadManager holds the place's ad back when one answers true. The
 * filters, the loaded ad positions, their keys and timestamps are [AdListener]'s, which this registry hands on.
 */
class ItemBuilder private constructor() {
    val filters get() = AdListener.instance.filters

    fun setFilter(filter: Mapper<Any, Any>) {
        filters.clear()
        AdListener.instance.addFilter { filter.apply(it) == true }
    }

    val pendingHolders get() = AdListener.instance.pendingHolders
    // The ad config's load result, as the splash ad page waits for it.
    val resultData get() = pendingHolders

    // The loaded ad positions (the CHL config) and the ad config, under the names that the SDK glue reads.
    val chlCache get() = AdListener.instance.pendingHolders
    val adCache get() = AdListener.instance.holders
    val keys: MutableList<String> get() = AdListener.instance.keys
    val labels: MutableList<String> get() = AdListener.instance.labels
    val paths: MutableList<String> get() = AdListener.instance.paths
    val timestamps: MutableMap<String, Long> get() = AdListener.instance.timestamps

    // The same lists under the names that the preloader reads: by name, by type, by position id.
    val positionNames: MutableList<String> get() = keys
    val adTypes: MutableList<String> get() = labels
    val positionIds: MutableList<String> get() = paths
    var preloadEnabled: Boolean
        get() = AdListener.instance.expanded
        set(value) {
            AdListener.instance.expanded = value
        }

    fun peekHolder(): AdParamList? = AdListener.instance.peekHolder()

    // The loaded config under the name that the config loader reads it by.
    fun currentConfig(): AdParamList? = peekHolder()

    // Whether the config loader may preload the configured slots.
    var configReady: Boolean
        get() = AdListener.instance.dividerEnabled
        set(value) {
            AdListener.instance.dividerEnabled = value
        }

    fun findItem(path: String): AdParam? = AdListener.instance.findItem(path)

    companion object {
        @get:JvmName("instance")
        val instance: ItemBuilder by lazy { ItemBuilder() }

        @JvmStatic
        fun getInstance(): ItemBuilder = instance

        @JvmStatic
        fun get(): ItemBuilder = instance
    }
}
