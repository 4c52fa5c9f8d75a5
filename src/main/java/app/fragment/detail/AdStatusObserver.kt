/*
 * Handles load results for the top banner of UnlockRedPackFragment. Each result is logged, and its
 * status is passed to the fragment's topAdCallback. Some statuses then close the hosting activity.
 */
package app.fragment.detail

import app.content.model.ResultCallback2
import app.ad.model.AdResult
import app.module.lockscreen.unlock.log.LogHelper
import swipeBackLayout.strings.ByteDecoder

class AdStatusObserver(private val fragment: UnlockRedPackFragment) : ResultCallback2<Any?> {
    override fun accept(value: Any?) {
        // The cast throws if the value is not an AdResult, and that includes null.
        val result = value as AdResult<*>
        val logger = LogHelper.getLogger()
        val prefix = ByteDecoder.decrypt(byteArrayOf(), 142)
        // XOR-chain decoding of an obfuscated string
        val bytes = byteArrayOf()
        var i = 6
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (155 xor bytes[0].toInt()).toByte()
        logger.log("$prefix${String(bytes, Charsets.UTF_8)}:$result")
        // The caller's callback gets the status before any finish happens, so it also sees the
        // statuses that close the screen.
        fragment.topAdCallback.accept(result.status)
        // Statuses with ordinals 4, 6 and 7 close the hosting activity
        when (result.status.ordinal) {
            // Any ordinal not listed here leaves the activity open.
            6, 7 -> {
                fragment.finishHost()
            }
            4 -> {
                fragment.finishHost()
            }
        }
    }
}
