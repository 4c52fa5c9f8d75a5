/*
 * Keeps numbers in the kvlite rows' int1 and int2 columns. Each write reads the existing row or
 * starts a new one, changes one column, stamps updatedAt and saves. The Single and Maybe forms run
 * on the io scheduler; the Now forms block the caller.
 */
package app.data.kvlite.core.store.rx.client

import app.data.kvlite.KvEntity
import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Numbers kept in the kvlite table by key: an Int in int1, a Long in int2. Each write stamps the
 * row's update time.
 */
object AppKvLite {

    @JvmStatic
    fun instance(): AppKvLite = this

    fun get(key: String): Maybe<KvEntity> = KvLite.async.getKvRaw(key)

    fun getInt(key: String, fallback: Int): Single<Int> =
        Single.fromCallable { getIntNow(key, fallback) }.subscribeOn(Schedulers.io())

    fun setInt(key: String, value: Int): Single<KvEntity> =
        Single.fromCallable { setIntNow(key, value) }.subscribeOn(Schedulers.io())

    fun getLong(key: String, fallback: Long): Single<Long> =
        Single.fromCallable { KvLite.getKvRaw(key)?.int2 ?: fallback }.subscribeOn(Schedulers.io())

    fun setLong(key: String, value: Long): Single<KvEntity> =
        Single.fromCallable { save(key) { it.int2 = value } }.subscribeOn(Schedulers.io())

    @JvmStatic
    fun getIntNow(key: String, fallback: Int): Int = KvLite.getKvRaw(key)?.int1 ?: fallback

    @JvmStatic
    fun setIntNow(key: String, value: Int): KvEntity = save(key) { it.int1 = value }

    /**
     * Read-modify-write: setting int1 leaves a stored int2 and text in place, and a key without a
     * row gets a fresh KvEntity(key).
     */
    private fun save(key: String, change: (KvEntity) -> Unit): KvEntity {
        val entity = KvLite.getKvRaw(key) ?: KvEntity(key)
        change(entity)
        entity.updatedAt = System.currentTimeMillis()
        return KvLite.dao.saveEntity(entity)
    }
}
