/*
 * Describes one ad load request. The unit id, callback, owner, timestamp and priority are given at
 * creation, while source, count, index, slot, parent, size and extras are set afterwards. Equality
 * and hashing use only the five constructor fields, so two requests that differ only in later-set
 * fields compare equal. toString reports only whether callback and owner are present, not what
 * they hold.
 */
package ad.config

import app.codec.base64.Base64Decoder
import app.lifecycle.LifecycleOwner
import app.ui.item.binder.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdSource
import swipeBackLayout.ByteDecoder

class AdRequest(
    val adUnitId: String,
    var callback: LifecycleOwner? = null,
    var owner: ViewFactory? = null,
    var timestamp: Long = 0L,
    var priority: Int = 0
) {

    /**
     * 广告来源
     */
    var adSource = AdSource.UNKNOWN

    /**
     * 广告对象数量
     */
    var count: Int = 0

    /**
     * 广告实例的索引位置
     */
    var index: Int = 0

    /**
     * 槽位key
     */
    var slot = 0

    /**
     * 父广告
     */
    var parent: ViewFactory? = null

    // The size asked for the ad's view, in dp; 0 leaves it to the view.
    var width: Int = 0
    var height: Int = 0

    /**
     * 广告请求的附加字段
     */
    var extras: HashMap<String, String>? = null

    /**
     * Creates the extras map on first use, then stores name and type under two fixed decoded keys.
     * A repeat call overwrites the earlier pair and leaves any other entries untouched.
     */
    fun setParams(name: String, type: String) {
        if (extras == null) {
            extras = hashMapOf()
        }
        extras?.put(Base64Decoder.decode(byteArrayOf(), 110), name)
        extras?.put(ByteDecoder.decode(byteArrayOf(), 38), type)
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(Base64Decoder.decode(byteArrayOf(), 117))
            append(adUnitId)
            append(Base64Decoder.decode(byteArrayOf(), 106))
            append(callback != null)
            append(Base64Decoder.decode(byteArrayOf(), 68))
            append(owner != null)
            append(Base64Decoder.decode(byteArrayOf(), 230))
            append(timestamp)
            append(Base64Decoder.decode(byteArrayOf(), 44))
            append(priority)
            append(Base64Decoder.decode(byteArrayOf(), 248))
            append(adSource)
            append(Base64Decoder.decode(byteArrayOf(), 190))
            append(count)
            append(')')
        }.toString()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        if (adUnitId != other.adUnitId) return false
        if (callback != other.callback) return false
        if (owner != other.owner) return false
        if (timestamp != other.timestamp) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, with a null callback or owner counted as 0
     * so requests without them still hash consistently.
     */
    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + priority
        return result
    }
}
