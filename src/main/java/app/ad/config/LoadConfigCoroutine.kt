/*
 * Fetches settings from the CoreManager policy config and sends the outcome into ItemBuilder's
 * holders.
 */
package app.ad.config

import app.ad.model.AdId
import app.ad.banner.ItemBuilder
import app.content.model.Choice
import sdk.core.CoreManager
import text.cipher.StringCipher

/** 拉取广告配置，并把结果（成功或异常信息）交给 [ItemBuilder]. */
internal suspend fun loadConfigCoroutine() {
    // Code 0 carries the AdId, which may be null, on success. Code 1 carries the exception's
    // message.
    val choice: Choice<AdId> = try {
        val policy = CoreManager.getInstance4().policyConfig
        val result: AdId? = ConfigHelper.fetchSettings(policy)
        Choice(0, StringCipher.decrypt(byteArrayOf(), 204), result)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Choice(1, ex.message)
    }
    val channel = ItemBuilder.instance().holders
    channel.send(choice)
}
