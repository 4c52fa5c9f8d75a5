/*
 * Keeps the server-supplied OnlineConfig in sessionRef and fetches it in two ways. One is a fetch
 * through ConfigApiProvider whose response is accepted only when the current config is not valid
 * and the parsed one is. The other is refreshSession, which asks the lazily built Retrofit api for
 * a new session. Every accepted config goes through onSessionStateReceived, which stores it,
 * stamps lastUpdatedRef and runs the registered callbacks. Reads and writes of the stored config
 * synchronize on the object's monitor.
 */
package app.config.online

import ads.config.model.AnnotatedFieldNamer
import app.config.online.interceptor.ResponseInterceptor
import app.core.base.common.api.config.ConfigApiProvider
import app.core.base.common.api.config.ConfigResponse
import app.core.base.common.util.http.factory.HttpClients
import app.core.base.common.util.log.tagged.Loggers
import app.core.base.common.util.log.tagged.TaggedLogger
import app.text.strings.codec.xor.StringDecoder
import com.google.gson.Gson
import common.state.SessionStore
import common.strings.StringCipher
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import jsonsupport.core.util.JsonUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object SessionManager {

    // the text is stored xor-chained and restored back to front
    private val baseUrl: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 180).toByte()
        String(bs, Charsets.UTF_8)
    }
    val emptySession = OnlineConfig()

    // The manager itself, for the callers that ask for its instance.
    val instance: SessionManager
        get() = this

    /**
     * Returns "" both when no config has arrived and when the key is absent from its params.
     */
    fun getValue(key: String): String = getSessionFields()?.get(key) ?: ""

    /**
     * Before any config arrives this returns the shared emptySession instance, never null.
     */
    @Synchronized
    fun getSession(): OnlineConfig = sessionRef.value ?: emptySession

    // The config that the server gave, or null while none has come.
    @Synchronized
    fun currentDisplayConfigOrNull(): OnlineConfig? = sessionRef.value

    @Synchronized
    fun getSessionFields(): Map<String, String>? = sessionRef.value?.params


    /**
     * A pending, undisposed job makes the call log and return unless reset is true. With reset,
     * the pending job is disposed and dropped, and a new session is requested at once. Without
     * reset, ExpiryCheck judges the fetched response. This method never assigns job; only the
     * pendingRequest setter does.
     */
    fun update(reset: Boolean) {
        val current = job
        if (current != null && !current.isDisposed) {
            val bs = byteArrayOf()
            for (i in 10 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 163).toByte()
            createSession().clear(String(bs, Charsets.UTF_8))
            if (!reset) {
                return
            }
        }
        if (reset) {
            job?.dispose()
            job = null
        }
        if (reset) {
            refreshSession()
        } else {
            val request = ConfigApiProvider.service()
                .fetch(StringDecoder.decode(byteArrayOf(), 234))
            // With an always-true predicate every success value reaches onSuccess. A failure goes
            // to SessionErrorHandler, which does nothing, so the stored config stays as it was.
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle(
                request,
                io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue()
            ).subscribeBy(
                onError = SessionErrorHandler,
                onComplete = SessionReset,
                onSuccess = ExpiryCheck
            )
        }
    }

    /**
     * Completion without a value falls back to requesting a new session.
     */
    object SessionReset : Function0<Unit> {
        override fun invoke() {
            refreshSession()
        }
    }

    /**
     * Used by scheduleRefresh. Unlike ExpiryCheck, it checks no age and never falls back to
     * refreshSession, so a rejected response only gets logged.
     */
    object SessionRefresh : Function1<ConfigResponse, Unit> {
        override fun invoke(p1: ConfigResponse) {
            val current = getSession()
            if (!current.isValid()) {
                val lastState: OnlineConfig? = JsonUtils.fromJson(p1.data, OnlineConfig::class.java)
                if (lastState != null && lastState.isValid()) {
                    // Storing runs on the IO dispatcher, so callbacks run there rather than on the
                    // subscribing thread.
                    GlobalScope.launch(Dispatchers.IO) { onSessionStateReceived(lastState) }
                    createSession().clear(StringDecoder.decode(byteArrayOf(), 114))
                } else {
                    createSession().info(StringDecoder.decode(byteArrayOf(), 87))
                }
            } else {
                val bs = byteArrayOf()
                for (i in 32 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 78).toByte()
                createSession().info(String(bs, Charsets.UTF_8))
            }
        }
    }

    /**
     * Shared by scheduleRefresh's error path and by the exception handler in refreshSession.
     */
    object ErrorLogger : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            createSession().error(p1, StringDecoder.decode(byteArrayOf(), 70))
        }
    }

    object SessionErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            // failures of the update request are ignored
        }
    }

    /**
     * Compares updatedAt with now in either direction. For example, a response from 50 minutes ago
     * gives a diff of 3,000,000 ms, which is not below 2,700,000, so it is rejected and a new
     * session is requested. A current config that is already valid also leaves lastState null, so
     * that case ends in refreshSession as well.
     */
    object ExpiryCheck : Function1<ConfigResponse, Unit> {
        override fun invoke(p1: ConfigResponse) {
            val diff = Math.abs(p1.updatedAt - System.currentTimeMillis())
            val canProcessed = diff < sessionTimeout
            val processed = if (!canProcessed) {
                false
            } else {
                val current = getSession()
                val lastState: OnlineConfig? =
                    if (current.isValid()) null else JsonUtils.fromJson(p1.data, OnlineConfig::class.java)
                val currentAcceptable = lastState != null && lastState.isValid()
                if (currentAcceptable.not()) {
                    false
                } else {
                    // lastState is non-null here because currentAcceptable required it.
                    val config = lastState!!
                    GlobalScope.launch(Dispatchers.IO) { onSessionStateReceived(config) }
                    val bs = byteArrayOf()
                    for (i in 24 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 175).toByte()
                    createSession().clear(String(bs, Charsets.UTF_8))
                    true
                }
            }
            if (!processed) {
                SessionManager.refreshSession()
            }
        }
    }


    /**
     * 45 minutes, which is 2,700,000 ms.
     */
    object SessionTimeout : Function0<Long> {
        override fun invoke(): Long {
            return TimeUnit.MINUTES.toMillis(45)
        }

    }

    /**
     * Computed once on first use in ExpiryCheck.
     */
    private val sessionTimeout by lazy(SessionTimeout)

    /**
     * Builds the client from HttpClients.create(true, true) with ResponseInterceptor added. Gson
     * names fields through AnnotatedFieldNamer, and the RxJava3 adapter subscribes calls on the io
     * scheduler.
     */
    object ServiceFactory : Function0<ConfigApi> {
        override fun invoke(): ConfigApi {
            val client: OkHttpClient = HttpClients.create(true, true).newBuilder()
                .addInterceptor(ResponseInterceptor())
                .build()
            val gson = Gson().newBuilder().setFieldNamingStrategy(AnnotatedFieldNamer()).create()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(
                    retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(
                        io.reactivex.rxjava3.schedulers.Schedulers.io()
                    )
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(ConfigApi::class.java)
        }
    }

    /**
     * Lets callers store a config as if the server had sent it, which also fires every callback.
     */
    fun saveSessionFields(session: OnlineConfig) = onSessionStateReceived(session)

    /**
     * Callbacks run while the monitor is held, on the storing thread. They may call the
     * synchronized getters on that same thread, since the lock is reentrant.
     */
    @Synchronized
    private fun onSessionStateReceived(session: OnlineConfig) {
        sessionRef.value = session
        lastUpdatedRef.value = System.currentTimeMillis()
        sessionCallbacks.forEach { it() }
    }

    /**
     * Guarded by the object's monitor through register and onSessionStateReceived.
     */
    private val sessionCallbacks = mutableListOf<() -> Unit>()

    // Runs [callback] each time the server's config arrives.
    @Synchronized
    fun register(callback: () -> Unit) {
        sessionCallbacks.add(callback)
    }

    object SessionClear : Function0<Unit> {
        override fun invoke() {
            createSession().info(StringDecoder.decode(byteArrayOf(), 31))
        }
    }

    /**
     * Returns a tagged logger, not a session; each call asks Loggers for it again.
     */
    fun createSession(): TaggedLogger = Loggers.forTag(StringCipher.decode(byteArrayOf(), 117))

    /**
     * Built on first use, which is the first refreshSession.
     */
    val api by lazy(ServiceFactory)

    /**
     * Starts with emptySession, so the getters fall back to it only if a null value is stored.
     */
    val sessionRef = SessionStore(emptySession)
    /**
     * Created with no initial value; it gets a time only when a config is stored.
     */
    val lastUpdatedRef = SessionStore<Long>()

    /**
     * Read by update and written only through pendingRequest.
     */
    private var job: Disposable? = null

    // The pending update request, under the name that the clearing action resets.
    var pendingRequest: Disposable?
        get() = job
        set(value) {
            job = value
        }

    init {
        StringCipher.decode(byteArrayOf(), 236)
    }


    /**
     * Logs, fetches, and hands a success to SessionRefresh. A failure is logged and nothing else
     * happens.
     */
    fun scheduleRefresh() {
        createSession().clear(StringDecoder.decode(byteArrayOf(), 176))
        val request = ConfigApiProvider.service()
            .fetch(StringCipher.decode(byteArrayOf(), 221))
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle(
            request,
            io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue()
        ).subscribeBy(
            onError = ErrorLogger,
            onComplete = SessionClear,
            onSuccess = SessionRefresh
        )
    }

    /**
     * No dispatcher is given, so the coroutine runs on Dispatchers.Default. Any exception goes to
     * ErrorLogger and leaves the stored config unchanged.
     */
    private fun refreshSession() {
        GlobalScope.launch(CoroutineExceptionHandler { _, e -> ErrorLogger(e) }) {
            onSessionStateReceived(api.initiateSession())
        }
    }

}
