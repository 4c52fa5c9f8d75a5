/*
 * Stores a text value per key in a Room table opened on first use. Values that are not strings are
 * turned into JSON with Gson before saving, so putKv("n", 5) stores "5". The nested async object
 * wraps the same calls in RxJava types subscribed on the io scheduler.
 */
package app.data.kvlite

import androidx.room.Room
import com.dn.vi.app.repo.kv.KvDatabase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import shared.base.common.lib.core.di.AppComponentHolder

/**
 * Key-value store on the kvlite table: a text value per key, objects kept as JSON.
 */
object KvLite {
    private val gson = Gson()

    /**
     * Built once, with the app context; main-thread queries are allowed, so the blocking calls
     * work from any thread.
     */
    val dao: KvEntityDao by lazy {
        Room.databaseBuilder(AppComponentHolder.baseAppComponent.context, KvDatabase::class.java, "kvlite.db")
            .addMigrations(Migration1To2())
            .allowMainThreadQueries()
            .build()
            .getKvDao()
    }

    fun getKvRaw(key: String): KvEntity? = dao.findByKey(key)

    fun getKv(key: String): String? = getKvRaw(key)?.text

    fun putKv(key: String, value: Any): KvEntity =
        dao.saveEntity(KvEntity(key, value as? String ?: gson.toJson(value)))

    /** The same calls, run on the io scheduler. */
    object async {
        fun getKvRaw(key: String): Maybe<KvEntity> =
            Maybe.fromCallable<KvEntity> { KvLite.getKvRaw(key) }.subscribeOn(Schedulers.io())

        // A missing key becomes a NoSuchElementException error, since a Single cannot hold null.
        fun getKv(key: String): Single<String> =
            Single.fromCallable { KvLite.getKv(key) ?: throw NoSuchElementException(key) }.subscribeOn(Schedulers.io())

        fun putKv(key: String, value: Any): Single<KvEntity> =
            Single.fromCallable { KvLite.putKv(key, value) }.subscribeOn(Schedulers.io())

        fun save(key: String, value: Any): Single<KvEntity> = putKv(key, value)
    }
}
