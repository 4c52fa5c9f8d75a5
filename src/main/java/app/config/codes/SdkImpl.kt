/*
 * Implements AppConfig on top of KineticSdk, CoreManager and the Utils getters. init runs its body
 * at most once per instance, guarded by an atomic flag. It starts KineticSdk, attaches a config
 * listener to CoreManager and replays configs that are already loaded, and starts the core with
 * all options off. Server time syncing and screen adaptation are set up behind
 * ConfigHolder.instance.adaptEnabled. It then resolves the buy channel, either at once or through
 * a CoreManager listener, which fills buyChannel, buyChannel2 and matchState. Identity getters
 * such as deviceId, oaid, appSecret and lsn return an empty string until init has set the flag.
 */
package app.config.codes

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ad.callback.view.AdHelper
import app.autosize.lifecycle.AutoSizeAdapter
import app.codec.ByteDecoder
import app.codec.StringDecoder
import app.component.ComponentHolder
import app.component.GdtAnalyseSdk
import app.config.api.AppConfig
import app.config.api.FeatureFlags
import app.config.online.SessionManager
import app.debug.DebugCacheManager
import app.device.RomChecks
import app.livedata.AppLogger
import app.livedata.DistinctLiveData
import app.openapi.time.OpenTimeManager
import app.openapi.time.TimeHelper
import app.sdk.KineticSdk
import app.storage3.CacheLogSource
import com.dn.vi.openapi.time.work.ServerTimeWorker
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import com.vimedia.track.TrackManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.autosize.AutoSizeConfig
import sdk.core.CoreInitializer
import sdk.core.CoreManager
import sdk.core.CoreOptionsListener
import sdk.core.config.SdkConfig
import sdk.core.options.CoreOptions
import sdk.util.PrefsHelper

class SdkImpl : AppConfig {

    /**
     * Set at the start of init, before any setup runs, so the gated getters call into Utils as
     * soon as the body has begun, even while setup is still in progress.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    /**
     * Written only by the buy channel listener in init, with null mapped to an empty string; it is
     * exposed through userId and stays empty until that listener fires.
     */
    @JvmField
    var buyChannel: String = ""

    /**
     * Filled alongside buyChannel from Utils.getBuyChannel2 and exposed through sdkVersion.
     */
    @JvmField
    var buyChannel2: String = ""

    /**
     * Holds the buy channel match result computed in init; observeConsent hands out this same
     * object, so observers see each update made by the listener.
     */
    @JvmField
    val matchState = DistinctLiveData(false)

    /**
     * Returned as featureFlags on every read, so all callers share one checker.
     */
    @JvmField
    val stateHolder = ConfigCodeChecker()

    companion object {
        init {
            // Runs once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 74)
        }
    }

    override fun init(context: Context) {
        // compareAndSet lets only the first caller run the setup; later or concurrent callers
        // return at once without waiting for it to finish.
        if (initialized.compareAndSet(false, true)) {
            val kinetic = KineticSdk.getInstance()
            kinetic.init(context.applicationContext as Application)
            ADManager.getInstance().setADParamCallback(AdHelper())
            val coreManager = CoreManager.getInstance()
            val configListener = kinetic.CfgListener()
            // The listener is registered before the replay below, so configs arriving from now on
            // reach it through CoreManager.
            coreManager.configListeners.add(configListener)
            // Configs that were loaded before the listener was added are reported right away
            if (coreManager.adConfig != null) {
                configListener.onConfig(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
            }
            if (coreManager.mmConfig != null) {
                configListener.onConfig(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
            }
            // All four core options are switched off before CoreInitializer.init receives them.
            val options = CoreOptions()
            options.optionA = false
            options.optionB = false
            options.optionC = false
            options.optionD = false
            CoreInitializer.init(context, CoreOptionsListener(options, null))
            // The debug marker decides this flag, which is then copied into OpenTimeManager below.
            ConfigHolder.instance.enabled = DebugCacheManager.isDebugMarkerPresent()
            with(ConfigHolder.instance) {
                // The block runs only while adaptEnabled is not true and sets it to true at its
                // end, so another init through a different SdkImpl skips time and adaptation
                // setup.
                if (adaptEnabled.value != true) {
                    OpenTimeManager.CONTEXT = context.applicationContext
                    OpenTimeManager.getInstance().enabled = enabled
                    val timeManager = OpenTimeManager.getInstance()
                    // A first active time is recorded only when no server time is known and none
                    // was stored before; it is saved both on the manager and under
                    // key_first_active_at.
                    if (timeManager.serverTime() == null) {
                        val now = timeManager.currentTime()
                        if (timeManager.firstActiveAt == null) {
                            timeManager.firstActiveAt = now
                            TimeHelper.put("key_first_active_at", now)
                        }
                    }
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    // The worker waits for a connected network, and a failed run is retried with
                    // exponential backoff from a 10000 second base, roughly 10000 s, then 20000 s.
                    val request = OneTimeWorkRequest.Builder(ServerTimeWorker::class.java)
                        .setConstraints(constraints)
                        .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                        .build()
                    // REPLACE cancels any pending ServerTimeWorker under this unique name and
                    // enqueues the new request in its place.
                    WorkManager.getInstance(OpenTimeManager.CONTEXT)
                        .enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.REPLACE, request)
                    CacheLogSource.info(
                        ByteDecoder.decode(byteArrayOf(), 164),
                        ByteDecoder.decode(byteArrayOf(), 34)
                    )
                    AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdapter())
                    // Each class name is loaded with Class.forName; a name that cannot be loaded
                    // becomes null and is dropped before it reaches addCancelAdaptOfActivity.
                    listOf<String>().map {
                        try {
                            Class.forName(it)
                        } catch (e: Exception) {
                            null
                        }
                    }.forEach {
                        if (it != null)
                            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it)
                    }
                    adaptEnabled.value = true
                    CacheLogSource.info(
                        ByteDecoder.decode(byteArrayOf(), 197),
                        StringDecoder.decode(byteArrayOf(), 198)
                    )
                }
            }
            ComponentHolder.instance.preInit()
            // The GdtActivated session hook is registered only when RomChecks reports a supported
            // ROM.
            if (RomChecks.isSupportedRom()) {
                SessionManager.register(GdtAnalyseSdk.GdtActivated)
            }
            val channelManager = CoreManager.getInstance()
            val buyChannelListener = object : CoreManager.BuyChannelListener {
                // Both callback arguments are ignored; the channels are always read again from
                // Utils.
                override fun onBuyChannel(s: String, s1: String) {
                    val channel = Utils.getBuyChannel()
                    this@SdkImpl.buyChannel = channel ?: ""
                    val channel2 = Utils.getBuyChannel2()
                    this@SdkImpl.buyChannel2 = channel2 ?: ""
                    // Matched when a buy channel is set and is neither of the two excluded values
                    val match = this@SdkImpl.buyChannel.isNotEmpty() &&
                            this@SdkImpl.buyChannel != StringDecoder.decode(byteArrayOf(), 134) &&
                            this@SdkImpl.buyChannel != StringDecoder.decode(byteArrayOf(), 44)
                    matchState.update(match)
                    AppLogger.log(
                        ByteDecoder.decode(byteArrayOf(), 109) + this@SdkImpl.buyChannel +
                                StringDecoder.decode(byteArrayOf(), 138) + this@SdkImpl.buyChannel2 +
                                StringDecoder.decode(byteArrayOf(), 105) + match
                    )
                }
            }
            // With SdkConfig disabled, the listener is called at once, and matchState is set
            // before init returns. Otherwise it waits for CoreManager, and buyChannel stays empty
            // until then.
            if (!SdkConfig.getInstance().enabled) {
                buyChannelListener.onBuyChannel("notMatch", "notMatch")
            } else {
                channelManager.addBuyChannelListener(buyChannelListener)
            }
        }
    }

    /**
     * Triggers the native update of the MM channel.
     */
    override fun start() {
        coreManager()
        CoreNative.nativeUpdateMMChl()
    }

    /**
     * Triggers the native update of the ad config.
     */
    override fun onExit() {
        coreManager()
        CoreNative.nativeUpdateADCfg()
    }

    fun coreManager(): CoreManager {
        return CoreManager.getInstance()
    }

    /**
     * Stores the value in preferences under sdk_app_extra; the userId getter below reads
     * buyChannel, not this entry.
     */
    override fun setUserId(userId: String) {
        PrefsHelper.put("sdk_app_extra", userId)
    }

    override fun observeConsent(): DistinctLiveData<Boolean> {
        return matchState
    }

    override val featureFlags: FeatureFlags get() {
        return stateHolder
    }

    /**
     * These four codes are each recomputed on every read by mapping a CFGTYPE through
     * ConfigMapper.typeToIndex.
     */
    override val minCode: Int get() = ConfigMapper.typeToIndex(CFGTYPE.CTYPE_AD)

    override val maxCode: Int get() {
        return ConfigMapper.typeToIndex(CFGTYPE.CTYPE_GAME)
    }

    override val defaultCode: Int get() {
        return ConfigMapper.typeToIndex(CFGTYPE.CTYPE_MM)
    }

    override val currentCode: Int get() {
        return ConfigMapper.typeToIndex(CFGTYPE.CTYPE_XYX)
    }

    /**
     * The value is passed on unchanged as TrackManager's active flag.
     */
    override fun setLogLevel(buziId: Int) {
        TrackManager.getInstance().setActiveFlag(buziId)
    }

    override val appId: String get() {
        return Utils.get_appid()
    }

    override val appKey: String get() {
        return Utils.get_appkey()
    }

    override val appName: String get() {
        return Utils.get_appname()
    }

    override val appVersion: String get() {
        return Utils.get_app_ver()
    }

    /**
     * Before init this logs a tagged message and returns an empty string; afterwards a null fixed
     * IMEI also becomes an empty string.
     */
    override val deviceId: String get() {
        return if (initialized.get()) {
            Utils.get_fixImei() ?: ""
        } else {
            AppLogger.logTagged(
                StringDecoder.decode(byteArrayOf(), 253),
                ByteDecoder.decode(byteArrayOf(), 40)
            )
            ""
        }
    }

    override val channel: String get() {
        return Utils.getChannel()
    }

    override val projectId: String get() {
        return Utils.get_prjid()
    }

    override val packageName: String get() {
        return Utils.get_package_name()
    }

    /**
     * Follows the same init gate as deviceId, but returns the Utils value without any null
     * fallback.
     */
    override val oaid: String get() {
        return if (initialized.get()) {
            Utils.get_oaid()
        } else {
            AppLogger.logTagged(
                ByteDecoder.decode(byteArrayOf(), 109),
                ByteDecoder.decode(byteArrayOf(), 49)
            )
            ""
        }
    }

    override val appSecret: String get() {
        return if (initialized.get()) {
            Utils.get_lsn()
        } else {
            AppLogger.logTagged(
                StringDecoder.decode(byteArrayOf(), 228),
                ByteDecoder.decode(byteArrayOf(), 200)
            )
            ""
        }
    }

    override val environment: Int get() {
        return Utils.get_net_state()
    }

    override val lsn: String get() {
        // get_c_lsn is preferred. If it throws, lsn keeps its empty start value, and an empty or
        // null result falls back to get_lsn. For example, a thrown exception gives "" and then
        // get_lsn.
        return if (initialized.get()) {
            var lsn: String? = ""
            try {
                lsn = Utils.get_c_lsn()
            } catch (_: Exception) {
            }
            if (lsn.isNullOrEmpty()) Utils.get_lsn() else lsn
        } else {
            AppLogger.logTagged(
                StringDecoder.decode(byteArrayOf(), 73),
                ByteDecoder.decode(byteArrayOf(), 110)
            )
            ""
        }
    }

    /**
     * Returns the buy channel, which is empty until the listener from init has run.
     */
    override val userId: String get() {
        return buyChannel
    }

    override val sdkVersion: String get() {
        return buyChannel2
    }

    /**
     * These activity callbacks required by AppConfig take no action in this implementation.
     */
    override fun onActivityCreated(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

}
