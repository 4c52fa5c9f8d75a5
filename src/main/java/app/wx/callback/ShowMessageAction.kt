/*
 * Stateless function object that, when invoked with a KvEntity, only writes a debug log line and
 * ignores the entity.
 */
package app.wx.callback

import app.codec.base64.Base64Decoder
import app.data.kvlite.KvEntity
import com.mc.cpyr.wxsdk.WXManager

internal object ShowMessageAction : Function1<KvEntity, Unit> {
    override fun invoke(entity: KvEntity) {
        WXManager.Companion.getLogger(WXManager.Companion).debug(Base64Decoder.decodeWithKey(byteArrayOf(), 54))
    }
}
