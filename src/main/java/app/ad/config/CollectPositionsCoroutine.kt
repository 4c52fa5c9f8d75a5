/*
 * Converts the positions in an ADConfig.ADPositionList into an AdParamList and logs how many
 * positions were kept.
 */
package app.ad.config

import ad.config.AdParam
import ad.config.AdParamList
import app.ad.banner.DefaultLabel
import app.log3.AdLogger
import app.util.text.TextCodec
import com.vimedia.core.kinetic.config.ADConfig
import text.cipher.StringCipher

/** 根据返回的的 [ADConfig.ADPositionList] 创建对应的广告信息列表 */
internal fun collectPositions(positions: ADConfig.ADPositionList): AdParamList {
    // A position is dropped if any of its three fields is null. For example, five positions with
    // one missing type give four AdParams, and the log shows 4.
    val adList = positions.mapNotNull { position ->
        val adSourcePosition = position.ooooOOo ?: return@mapNotNull null
        val adType = position.type ?: return@mapNotNull null
        val mediaId = position.o0oOOo ?: return@mapNotNull null
        AdParam(adSourcePosition, adType, mediaId)
    }
    AdLogger.info(DefaultLabel.TAG, TextCodec.decode(byteArrayOf(), 134), StringCipher.decrypt(byteArrayOf(), 208) + "${adList.size}")
    return AdParamList(adList)
}
