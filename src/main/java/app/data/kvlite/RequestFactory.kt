package app.data.kvlite

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The kv store's int values as RxJava 2 singles on the io scheduler, for the lock screen's counter. */
object RequestFactory {

    @JvmStatic
    fun store(): RequestFactory = this

    // The int kept under [key], or [default] when it holds none.
    fun requestPrefsItem(key: String, default: Int): Single<Int> =
        Single.fromCallable { KvLite.getKv(key)?.toIntOrNull() ?: default }.subscribeOn(Schedulers.io())

    fun updatePrefsItem(key: String, value: Int): Single<KvEntity> =
        Single.fromCallable { KvLite.putKv(key, value) }.subscribeOn(Schedulers.io())
}
