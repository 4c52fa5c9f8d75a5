/*
 * Success callback for a database save; it discards the saved entity.
 */
package app.session.auth

import app.data.kvlite.KvEntity

/**
 * DB 写入结果回调，不做处理。
 */
object ResultLogger : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
        // ignore
    }
}
