/*
 * Maps ad-source names onto AdSource values, copies an AdStatus onto an ADParam, and checks an
 * AdParam against the holder that ItemBuilder currently exposes. Names are lowercased and then
 * compared with strings that StringCipher or TextCodec produce at call time. isEnabled relies on
 * ItemBuilder already having a holder and gives false until one is present.
 */
package app.ad.config

import ad.config.AdParam
import app.ad.banner.DefaultLabel
import app.ad.banner.ItemBuilder
import app.log3.AdLogger
import app.util.text.TextCodec
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import text.cipher.StringCipher

object AdSourceMapper {

    init {
        // 类加载时执行一次解码，结果未使用.
        TextCodec.decode(byteArrayOf(), 164)
    }

    /**
     * 将广告源名称（忽略大小写）映射为 [AdSource]，未匹配时返回 [AdSource.UNKNOWN].
     */
    @JvmStatic
    fun toAdSource(source: String?): AdSource = when (source?.lowercase()) {
        // Branches are tried top to bottom, and each key is decoded again on every call. The first
        // equal key wins, and a string matching no key falls through to UNKNOWN.
        StringCipher.decrypt(byteArrayOf(), 254) -> AdSource.BAIDU

        TextCodec.decode(byteArrayOf(), 158) -> AdSource.GDT

        StringCipher.decrypt(byteArrayOf(), 80) -> AdSource.M_JUHE

        StringCipher.decrypt(byteArrayOf(), 202) -> AdSource.MI

        StringCipher.decrypt(byteArrayOf(), 154) -> AdSource.OPPO

        TextCodec.decode(byteArrayOf(), 203) -> AdSource.VIVO

        StringCipher.decrypt(byteArrayOf(), 232) -> AdSource.IRONS

        TextCodec.decode(byteArrayOf(), 135) -> AdSource.TOPON

        StringCipher.decrypt(byteArrayOf(), 159) -> AdSource.MTG

        TextCodec.decode(byteArrayOf(), 44) -> AdSource.SIGMOB

        StringCipher.decrypt(byteArrayOf(), 75) -> AdSource.KUAISHOU

        TextCodec.decode(byteArrayOf(), 50) -> AdSource.HEAD_LINE
        TextCodec.decode(byteArrayOf(), 67) -> AdSource.ADMOB

        // 否则返回未知.
        else -> AdSource.UNKNOWN
    }


    /**
     * 应用广告的`状态`到广告参数类中.
     */
    @JvmStatic
    fun applyStatus(param: ADParam, status: AdStatus) {
        // The status is logged before it is mapped, so statuses that cause no change are still
        // logged.
        AdLogger.info(DefaultLabel.TAG, StringCipher.decrypt(
            byteArrayOf(), 18), StringCipher.decrypt(
            byteArrayOf(), 49) + status)
        // Only LOAD_SUCCESS, EXPOSED and CLOSED change the param; every other status leaves it as
        // it was.
        when (status) {
            AdStatus.LOAD_SUCCESS -> param.setStatusLoadSuccess()
            AdStatus.EXPOSED -> param.setStatusOpened()
            AdStatus.CLOSED -> param.setStatusClosed()
            else -> {
            }
        }
    }


    /**
     * 用当前已加载的广告位列表校验该参数；尚未加载时返回 false.
     */
    @JvmStatic
    fun isEnabled(adParam: AdParam): Boolean {
        // A null holder means no position list has been supplied yet, so nothing counts as
        // enabled.
        val holder = ItemBuilder.instance().peekHolder() ?: return false
        return holder.matchesType(adParam)
    }
}
