package app.ad.launch

import app.codec.base64.Decryptor
import app.content.model.ResultCallback2
import app.fragment.DefaultFragmentSupport
import strings.decode.BalancedGroup

/**
 * Logs each Boolean result at info level through DefaultFragmentSupport. The value is appended to
 * a decoded prefix under a decoded tag, and no state is kept between calls.
 */
object BooleanLogConsumer : ResultCallback2<Boolean> {
    override fun accept(logMessage: Boolean) {
        DefaultFragmentSupport.info(
            BalancedGroup.decode(byteArrayOf(), 129),
            Decryptor.decodeWithKey(byteArrayOf(), 70) + logMessage
        )
    }
}
