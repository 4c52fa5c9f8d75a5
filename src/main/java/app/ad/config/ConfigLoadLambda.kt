package app.ad.config

import app.content.model.Choice
import app.ad.banner.ItemBuilder
import ad.config.AdParamList
import sdk.core.CoreManager
import base.text.StringDecoder

/**
 * Loads the ad positions for the current ad config, posts the outcome to
 * [ItemBuilder] and returns the result of [ConfigHelper.startLoading].
 */
internal suspend fun configLoadLambda(): Any? {
    val source = try {
        val loaded = ConfigHelper.loadAdPositions(CoreManager.getInstance().adConfig)
        Choice<AdParamList>(0, StringDecoder.decodeString(byteArrayOf(), 204), loaded)
    } catch (e: Exception) {
        e.printStackTrace()
        Choice<AdParamList>(1, e.message)
    }
    val holder = ItemBuilder.getInstance()
    val state = source
    holder.pendingHolders.add(state)
    return ConfigHelper.startLoading()
}
