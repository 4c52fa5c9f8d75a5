/*
 * Holds shared ad state in a single lazily created instance: two SingleLiveEvent streams with the
 * current AdParamList choice and an AdId choice, string lists, per-path timestamps, callback and
 * filter lists, and two flags. Lookups read the latest value posted to pendingHolders. addFilter
 * and putTimestamp return the same instance, so calls can be chained.
 */
package app.ad.banner

import app.codec.base64.Base64Decoder
import app.content.model.Choice
import app.sdk.core.common.Filter
import app.content.model.ResultCallback2
import app.ad.model.AdId
import app.ad.model.AdResult
import ad.config.AdParam
import ad.config.AdParamList
import ad.config.AdRequest
import app.lifecycle.SingleLiveEvent

/**
 * 广告监听器
 *
 */
class AdListener private constructor() {
    companion object {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 208)
        }
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still get one
         * instance.
         */
        val instance by lazy { AdListener() }
    }

    val pendingHolders = SingleLiveEvent<Choice<AdParamList>>()
    val holders = SingleLiveEvent<Choice<AdId>>()
    val keys: MutableList<String> = ArrayList()
    val labels: MutableList<String> = ArrayList()
    val paths: MutableList<String> = ArrayList()
    /**
     * LinkedHashMap keeps paths in first-put order; putting an existing path replaces its
     * timestamp without moving it.
     */
    val timestamps: MutableMap<String, Long> = LinkedHashMap()
    var bindings: MutableList<ResultCallback2<AdResult<AdRequest>>> = ArrayList()
    var filters: MutableList<Filter<AdParam, Boolean>> = ArrayList()
    var expanded = false
    var dividerEnabled = false

    /**
     * 添加广告[filter]
     */
    fun addFilter(filter: Filter<AdParam, Boolean>): AdListener {
        filters.add(filter)
        return this
    }

    /**
     * 查找广告[AdParam]，通过广告[path]查找
     */
    fun findItem(path: String): AdParam? {
        // Returns null when no holder is set.
        return peekHolder()?.findItem(path, 0)
    }

    /**
     * 记录[path]对应的时间戳
     */
    fun putTimestamp(path: String, timestamp: Long): AdListener {
        timestamps[path] = timestamp
        return this
    }

    /**
     * 当前的[AdParamList]
     */
    fun peekHolder(): AdParamList? {
        // Null either when no event has been posted yet or when the posted Choice holds a null
        // value.
        return pendingHolders.value?.value
    }
}
