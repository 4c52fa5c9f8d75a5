/*
 * Logs each ad result under the permission manager's log tag and, for status ordinal 2, publishes
 * a choice to the ready state flagged by whether the banner ad has ads for this tag.
 */
package app.ad.flow

import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.content.model.Choice
import app.content.model.ResultCallback2
import app.lockscreen.kl.AppSettings
import app.text.decrypt.StringDecryptor

class FlagUpdateConsumer(val config: PermissionManager, val tag: String?) : ResultCallback2<AdResult<*>?> {
    override fun accept(result: AdResult<*>?) {
        val message = byteArrayOf()
        // decode the message bytes in place
        for (i in 25 downTo 1) {
            message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
        }
        message[0] = (message[0].toInt() xor 132).toByte()
        AppSettings.instance.keyStore.log(PermissionManager.LOG_TAG + " " + String(message, Charsets.UTF_8) + result)
        // The non-null assertion throws on a null result, which has already been logged by then.
        if (result!!.status.ordinal == 2) {
            config.readyState.setValue(Choice(0, StringDecryptor.decrypt(byteArrayOf(), 204), if (BannerAd.getInstance().hasAds(tag)) true else false))
        }
    }

}
