/*
 * A function object passed to SourceResolver. It dispatches one of two decoded values through
 * EventDispatcher for Source ordinals 1 and 6, and does nothing for any other source.
 */
package app.ui.dialog.listener

import app.debug.EventDispatcher
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_common.utils.Source

object SourceActionHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        // The source is matched by its ordinal position
        when (source.ordinal) {
            1 -> EventDispatcher.dispatch(Base64Decoder.decodeWithKey(byteArrayOf(), 44))
            6 -> EventDispatcher.dispatch(Base64Decoder.decodeWithKey(byteArrayOf(), 117))
        }
    }
}
