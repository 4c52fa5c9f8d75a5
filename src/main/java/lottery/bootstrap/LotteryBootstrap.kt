package lottery.bootstrap

import app.kv.KvStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

object LotteryBootstrap {
    init {
        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 123)
    }

    /** Keeps the lottery's config, as JSON, under [key]. */
    fun postConfig(key: String, json: String): Completable =
        Completable.fromAction { KvStore.getInstance().mmkv.encode(key, json) }

    /** The config kept under [key], as JSON; empty when none is kept. */
    fun getConfig(key: String): Observable<String> =
        Observable.fromCallable { KvStore.getInstance().mmkv.decodeString(key, "") }
}
