/*
 * Decides whether a stored key-value entry is fresh enough to serve the session, and otherwise
 * fetches the session from the network. A fresh entry is parsed from JSON into SessionStore's
 * cache. A stale or empty entry triggers a signed request whose response goes through
 * ResponseMapper and then SessionSaver on the main thread, with failures sent to ErrorReporter.
 */
package app.session.auth

import android.provider.Settings
import app.config.online.ActionRecord
import app.debug.AppProxy
import app.config.online.RequestSigner
import app.config.online.SessionManager
import app.data.kvlite.KvEntity
import app.debug.AppLogger
import app.di.providers.baseAppComponent
import app.identity.AppIdentity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * DB 结果处理：有缓存直接返回，否则调用接口获取并写入。
 */
object SessionLoader : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
        // An entry is fresh when its key is non-empty and its age is under ttlMillis. For example,
        // an entry saved 4 hours ago is used, while one saved 6 hours ago triggers a refetch.
        // Because of Math.abs, a timestamp up to 5 hours in the future also counts as fresh.
        val useCache =
            entity.key.isNotEmpty() && Math.abs(System.currentTimeMillis() - entity.updatedAt) < ttlMillis
        if (useCache) {
            val record: ActionRecord =
                oO0OOO0O.o00o00o.o00o00o.GsonHolder.fromJson(entity.text, ActionRecord::class.java)
            // This locks on SessionStore, the same monitor used by SessionSaver and the
            // @Synchronized getSession, so cache writes and reads do not interleave.
            synchronized(SessionStore) {
                SessionStore.sessionCache.value = record
            }
        } else {
            val api = SessionManager.api
            // The map includes the current time, so each fetch signs a new set of parameters.
            val params = RequestSigner.sign(
                mapOf(
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 254) to AppProxy.instance.appId,
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 8) to AppProxy.instance.projectId,
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 30) to
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 185),
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 220) to
                        System.currentTimeMillis().toString(),
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 84) to AppProxy.instance.channel,
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 5) to AppProxy.instance.lsn,
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 214) to
                        AppIdentity.current().appKey,
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 248) to Settings.Secure.getString(
                        baseAppComponent.context().contentResolver,
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 79)
                    )
                )
            )
            AppLogger.debug(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 154),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 56) + params
            )
            // ResponseMapper runs before observeOn, so its exceptions reach ErrorReporter, and
            // SessionSaver is called on the main thread.
            api.fetchActiveAt(params)
                .map(ResponseMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ErrorReporter,
                    onNext = SessionSaver
                )
        }
    }

    /**
     * Five hours in milliseconds (5 × 3,600,000).
     */
    private const val ttlMillis = 18000000L
}
