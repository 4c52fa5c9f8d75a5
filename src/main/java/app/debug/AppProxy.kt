package app.debug

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config.codes.ConfigCodeChecker
import app.identity.AppIdentity
import app.storage3.AppContextHolder
import com.base.util.log.core.api.Logger
import com.tz.gg.appproxy.AppCfgState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's identity (package, name, channel, ids) and its start state: whether the app has
 * started its features, and whether the review gate holds them back (isStartAllowed).
 */
object AppProxy {

    // Set once the app's features start; its observers join the ad and session code then.
    class Flag {
        val live = MutableLiveData(false)

        val value: Boolean
            get() = live.value == true

        fun addObserver(observer: Observer<Boolean>) = live.observeForever(observer)

        fun set(value: Boolean) {
            live.value = value
        }
    }

    // The app's settings from its store; reload and refresh read them again.
    class AppInfo {
        var loadCount = 0
            private set

        fun reload() {
            loadCount++
        }

        fun refresh() = reload()
    }

    @JvmField
    val startedFlag = Flag()

    @JvmField
    val appInfo = AppInfo()

    @get:JvmName("instanceValue")
    val instance: AppProxy
        get() = this

    @JvmStatic
    val isStarted: Boolean
        get() = startedFlag.value

    // The review gate: while it holds, the features stay back. It holds only when set.
    @Volatile
    @JvmStatic
    var startAllowed: Boolean = false

    // The log of the start and of the config updates.
    @JvmField
    val logger: Logger.Tagged = Logger.create("AppProxy")

    // The online config's state: -1 until an update ends, then the SDK's result code.
    private val appConfigState = AppCfgState(ConfigCodeChecker())

    @JvmStatic
    fun currentAppConfig(): AppCfgState = appConfigState

    private val sessionCounter = MutableStateFlow(0L)
    private var session: Any? = null

    @JvmStatic
    fun getInstance(): AppProxy = this

    /** Logs a line of the keep-alive scheduling. */
    fun log(msg: String) = logger.debug(msg)

    fun info(msg: String) = logger.info(msg)

    fun warn(msg: String) = logger.warn(msg)

    @JvmStatic
    fun isStartAllowed(): Boolean = startAllowed

    @JvmStatic
    fun runPendingStart() {
        startedFlag.set(true)
        sessionCounter.value = System.currentTimeMillis()
    }

    @JvmStatic
    fun getPackageName(): String = AppContextHolder.context.packageName

    @JvmStatic
    fun getAppName(): String {
        val context = AppContextHolder.context
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    // The ids, keys and channel are the app's identity (AppIdentity: the manifest's, or the SDK's once started).
    @JvmStatic
    fun getChannel(): String = AppIdentity.current().channel

    @JvmStatic
    fun getAppId(): String = AppIdentity.current().appId.orEmpty()

    @JvmStatic
    fun getProjectId(): String = AppIdentity.current().projectId.orEmpty()

    // The ids as properties, for the callers that read them so.
    @get:JvmName("appIdValue")
    val appId: String get() = getAppId()

    @get:JvmName("projectIdValue")
    val projectId: String get() = getProjectId()

    @get:JvmName("channelValue")
    val channel: String get() = getChannel()

    @get:JvmName("lsnValue")
    val lsn: String get() = getLsn()

    // The installed version name, as the feed requests send it.
    val appVersion: String
        get() = AppContextHolder.context.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" }

    @JvmStatic
    fun getLsn(): String = AppIdentity.current().lsn.orEmpty()

    @JvmStatic
    fun getAppKey(): String = AppIdentity.current().appKey.orEmpty()

    @JvmStatic
    fun getOaid(): String = AppIdentity.current().oaid.orEmpty()

    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(AppContextHolder.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun deviceId(): String = getDeviceId()

    @JvmStatic
    fun sessionKey(): String? = session?.toString()

    @JvmStatic
    fun observeSessionCounter(): MutableStateFlow<Long> = sessionCounter
}
