/*
 * Keeps one shared pool of native ad loaders, grouped under the value of their AdParam, and
 * decides how many ads are ready and which loader to hand out. addEntry files loaders under a key.
 * countReady first releases and removes discarded loaders for that key, then adds the unlocked
 * pool count to a 0-or-1 flag from ADManager. obtainEntry prefers the unlocked pooled loader with
 * the highest ecpm. If there is none, it wraps ADManager's ready parameter in a new NativeAdLoader
 * and files that.
 */
package app.ad.preload

import app.ad.banner.DefaultLabel
import app.ad.banner.ItemBuilder
import app.ad.callback.view.NativeAdLoader
import ad.config.AdParam
import ad.config.AdParamList
import app.ad.manager.AdManager
import app.ad.config.AdSourceMapper
import app.codec.base64.ByteStringDecoder
import app.log3.AdLogger
import app.util.text.BuilderDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager

class AdPool {

    companion object AdPoolCompanion {
        init {
            ByteStringDecoder.decodeWithKey(byteArrayOf(), 150)
        }

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance all
         * receive the same AdPool.
         */
        private val instanceLazy by lazy { AdPool() }

        fun getInstance(): AdPool = instanceLazy
    }

    /**
     * Lists are created on the first addEntry for a key, and keys are never removed. Loaders leave
     * a list only through the discard sweep in countReady.
     */
    val entries: MutableMap<String, MutableList<NativeAdLoader>> = mutableMapOf()

    fun addEntry(key: String, loader: NativeAdLoader) {
        // Get-or-create with no duplicate check, so adding the same loader twice makes it count
        // twice.
        val list = entries[key] ?: mutableListOf<NativeAdLoader>().also { entries[key] = it }
        list.add(loader)
    }

    /**
     * Type 1 reads labels, type 2 reads paths, and any other type reads keys. The result is null
     * only when that key list is empty. Otherwise it keeps key order and skips misses: keys [a, b,
     * c] with only b found gives [b], and no hits gives an empty list.
     */
    fun getAdsByType(paramList: AdParamList, type: Int): List<AdParam>? {
        val keys = when (type) {
            1 -> ItemBuilder.getInstance().labels
            2 -> ItemBuilder.getInstance().paths
            else -> ItemBuilder.getInstance().keys
        }

        return if (keys.isEmpty()) {
            null
        } else {
            val resultList = mutableListOf<AdParam>()
            for (key in keys) {
                val param = paramList.findItem(key, type)
                if (param != null) {
                    resultList.add(param)
                }
            }
            resultList
        }
    }

    /**
     * Has side effects: it sweeps the pool and logs. With ADManager ready and three pooled
     * loaders, one of them locked, the result is 1 + 2 = 3.
     */
    fun countReady(adParam: AdParam): Int {
        AdManager.getInstance()
        var localReady = if (ADManager.getInstance().isADReady(adParam.name)) 1 else 0
        val key = adParam.value
        entries[key]?.let { list ->
            if (list.isNotEmpty()) {
                // An explicit iterator lets items be removed during the loop; removing from the
                // list inside a for-each would throw ConcurrentModificationException.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.adParam.isDiscarded) {
                        val sb = StringBuilder()
                        BuilderDecoder.appendDecoded(byteArrayOf(), 250, sb, key)
                        sb.append(ByteStringDecoder.decodeWithKey(byteArrayOf(), 50))
                        AdLogger.info(DefaultLabel, ByteStringDecoder.decodeWithKey(byteArrayOf(), 232), sb.append(next.ecpm).toString())
                        // The loader is released before it is removed, so no discarded loader is
                        // dropped while still holding its resources.
                        next.release()
                        iterator.remove()
                    }
                }
            }
        }
        // The count is taken after the sweep, so discarded loaders are not counted, and
        // getEntriesByKey also leaves out locked ones.
        val pool = getEntriesByKey(adParam.value)
        var poolReady = 0
        if (pool != null) {
            poolReady = pool.size
        }
        val sb1 = StringBuilder()
        BuilderDecoder.appendDecodedNumber(byteArrayOf(), 209, sb1, localReady)
        sb1.append(ByteStringDecoder.decodeWithKey(byteArrayOf(), 31))
        sb1.append(poolReady)
        AdLogger.info(DefaultLabel, ByteStringDecoder.decodeWithKey(byteArrayOf(), 231), sb1.toString())
        return localReady + poolReady
    }

    // entries whose lock status is 1 are left out
    fun getEntriesByKey(key: String): List<NativeAdLoader>? {
        val list = entries[key]
        return if (list == null) {
            null
        } else {
            // Returns a new list, so removing from it never touches the pool. A key that was never
            // added gives null, while a key whose loaders are all locked gives an empty list.
            val filtered = mutableListOf<NativeAdLoader>()
            for (item in list) {
                if (item.adParam.getLockStatus() != 1) {
                    filtered.add(item)
                }
            }
            filtered
        }
    }

    /**
     * Calls countReady, so asking this question also sweeps discarded loaders and writes logs.
     */
    fun hasReady(adParam: AdParam): Boolean = countReady(adParam) > 0

    fun obtainEntry(adParam: AdParam): NativeAdLoader? {
        val isSdkSource = AdSourceMapper.isEnabled(adParam)
        // takes the pooled loader with the highest ecpm
        var loader = if (isSdkSource) {
            getEntriesByKey(adParam.value)?.let { list ->
                val iterator = list.iterator()
                if (!iterator.hasNext()) null
                else {
                    // The comparison is strict, so ties keep the earlier loader: ecpm values [5,
                    // 8, 8] pick the second item.
                    var maxItem = iterator.next()
                    if (iterator.hasNext()) {
                        var maxValue = maxItem.ecpm
                        do {
                            val nextItem = iterator.next()
                            val nextValue = nextItem.ecpm
                            if (maxValue < nextValue) {
                                maxItem = nextItem
                                maxValue = nextValue
                            }
                        } while (iterator.hasNext())
                    }
                    maxItem
                }
            }
        } else null

        // Reached when the source is not enabled or no unlocked loader is pooled. The loader
        // picked above stays in the pool after it is returned.
        if (loader == null) {
            AdManager.getInstance()
            val readyParam = ADManager.getInstance().getReadyParam(adParam.name)
            AdLogger.info(
                DefaultLabel,
                ByteStringDecoder.decodeWithKey(byteArrayOf(), 67),
                ByteStringDecoder.decodeWithKey(byteArrayOf(), 183) + readyParam
            )
            if (readyParam != null) {
                // The success status is applied only for sources that AdSourceMapper reports as
                // enabled.
                if (isSdkSource) {
                    AdSourceMapper.applyStatus(readyParam, AdStatus.LOAD_SUCCESS)
                }
                // Filing the new loader lets later countReady and obtainEntry calls see it.
                loader = NativeAdLoader(adParam, readyParam).also {
                    addEntry(adParam.value, it)
                }
            }
        }

        return loader
    }
}
