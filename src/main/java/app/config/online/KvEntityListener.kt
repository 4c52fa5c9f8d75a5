/*
 * Ignores the entity's contents and only reads one tag's value from a new session, dropping the
 * result.
 */
package app.config.online

import app.codec.base64.decodeWithKey
import app.data.kvlite.KvEntity

class KvEntityListener : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
        val tag = decodeWithKey(ByteArray(0), 240)
        SessionManager.instance.createSession().getValue(tag)
    }
}
