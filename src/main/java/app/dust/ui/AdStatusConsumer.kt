/*
 * Receives the ad result that AdLauncher.launchAd hands back and logs the status together with the
 * allowed flag. Depending on the AdStatus ordinal, it then writes to PrefsStore or checks the
 * owning fragment. It keeps no state beyond the DustAdLambda that created it and the flag that
 * lambda computed before launching.
 */
package app.dust.ui

import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.netmonitor.util.LogHelper
import app.storage4.PrefsStore
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import java.util.Objects
import swipeBackLayout.bytedecoder.StringDecoder

class AdStatusConsumer<T>(
    val adLambda: DustAdLambda,
    val allowed: Boolean,
) : ResultCallback2<T> {
    override fun accept(o: T) {
        // The cast admits null, so a null status is still logged and is then skipped by the branch
        // below.
        val status = o as AdStatus?
        val logHelper = LogHelper.instance
        val s = Base64Decoder.decode(byteArrayOf(), 227)
        val builder = StringBuilder()
        val encoded = byteArrayOf()
        // Undo the chained XOR over the encoded bytes
        for (index in 5 downTo 1) {
            // Walking from the last index down means each byte is combined with its predecessor
            // before that predecessor is itself rewritten.
            encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
        }
        encoded[0] = (220.toByte().toInt() xor encoded[0].toInt()).toByte()
        val prefix = String(encoded, Charsets.UTF_8)
        builder.append(prefix)
        builder.append(StringDecoder.decode(byteArrayOf(), 187))
        builder.append(status)
        builder.append(Base64Decoder.decode(byteArrayOf(), 240))
        builder.append(allowed)
        LogHelper.logDebug(s, builder.toString())
        if (status != null) {
            val ordinal = status.ordinal
            // Only ordinals 3, 4, 6 and 7 have an effect, and any other status is logged and
            // dropped.
            if (ordinal == 3) {
                PrefsStore.instance.putTextFlag(Base64Decoder.decode(byteArrayOf(), 96))
            } else if (ordinal != 4) {
                if (ordinal == 6) {
                    val dustFragment = adLambda.fragment
                    val i = DustFragment.MODE
                    // For ordinals 6 and 7 the only effect is a failure when the fragment
                    // reference is null.
                    Objects.requireNonNull(dustFragment)
                } else if (ordinal == 7) {
                    val dustFragment = adLambda.fragment
                    val i = DustFragment.MODE
                    Objects.requireNonNull(dustFragment)
                }
            } else {
                PrefsStore.instance.putTextValue(Base64Decoder.decode(byteArrayOf(), 177))
            }
        }
    }
}
