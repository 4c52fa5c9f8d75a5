/*
 * Holds the current session record in an observable cache that starts at an empty record. A
 * refresh reads the stored entry, switches to the main thread and passes the entry to
 * SessionLoader, which fills the cache.
 */
package app.session.auth

import app.config.online.ActionRecord
import app.data.kvlite.KvEntity
import app.data.kvlite.db.RequestFactory
import app.lifecycle.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 会话缓存与对外数据源。
 */
object SessionStore {

    @JvmField
    val EMPTY_SESSION = ActionRecord()

    @JvmField
    val sessionCache: SingleLiveEvent<ActionRecord> = SingleLiveEvent(EMPTY_SESSION)

    /**
     * This is the same instance as sessionCache, not a copy.
     */
    @JvmField
    val sessionSource: SingleLiveEvent<ActionRecord> = sessionCache

    /**
     * Returns EMPTY_SESSION if the cache value is null.
     */
    @Synchronized
    fun getSession(): ActionRecord = sessionCache.value ?: EMPTY_SESSION

    fun refreshSession() {
        // defaultIfEmpty turns a missing row into a placeholder entity, so SessionLoader runs even
        // when nothing is stored.
        RequestFactory.dao()
            .findByKey(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 192))
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SessionLoader) // 发起刷新，返回后缓存
    }
}
