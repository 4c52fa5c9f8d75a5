/*
 * Persists a fetched session record to preferences and to the database, then publishes it to
 * SessionStore's cache.
 */
package app.session.auth

import app.config.online.ActionRecord
import app.data.kvlite.KvPrefs
import app.data.kvlite.db.RequestFactory
import app.di.providers.baseAppComponent
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 解析完成后持久化并更新缓存。
 */
object SessionSaver : (ActionRecord) -> Unit {
    override fun invoke(record: ActionRecord) {
        // The record is stored as JSON unless it is a CharSequence, in which case its text is kept
        // as is.
        KvPrefs.putString(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 202),
            if ((record as Any) is CharSequence) record.toString() else baseAppComponent.gson()
                .toJson(record)
        )

        // The save is subscribed here, and its result is handed to ResultLogger, which ignores it.
        RequestFactory.dao()
            .save(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 147), record)
            .subscribeBy(onSuccess = ResultLogger)

        synchronized(SessionStore) {
            SessionStore.sessionCache.value = record
        }
    }
}
