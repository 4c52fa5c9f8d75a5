/*
 * Holds one process-wide SDK object that remembers the Application, starts CoreManager once and
 * reacts to config callbacks. The application can be attached before init runs. Init guards
 * CoreManager setup with an atomic flag, so repeated or concurrent calls do nothing after the
 * first. CfgListener logs each callback, then for channel and ad configs starts a background load
 * on the IO dispatcher when the fetch succeeded or nothing is cached yet.
 */
package app.sdk

import android.app.Application
import app.ad.banner.AdLoader
import app.ad.banner.ItemBuilder
import app.ad.config.configLoadLambda
import app.ad.config.loadConfigCoroutine
import app.codec.base64.Base64Decoder
import app.log3.LoggerManager
import app.network2.scopeLaunch
import app.storage3.CacheLogSource
import codec.ByteDecoder
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sdk.core.ConfigListener
import sdk.core.CoreManager

class KineticSdk private constructor() {
    private val initialized = AtomicBoolean(false)

    companion object {
        // Renames the lazy property's JVM getter so it does not clash with the getInstance
        // function declared below.
        @get:JvmName("instanceValue")
        private val instance by lazy {
            KineticSdk()
        }

        // Returns the lazily built singleton; Kotlin's default lazy is synchronized, so all
        // threads get the same object.
        fun getInstance(): KineticSdk {
            return instance
        }
    }

    // The application, known from the moment it attaches, before init runs.
    var application: Application? = null
        /**
         * Only attach can set it, so it stays null until attach runs.
         */
        private set

    fun attach(application: Application) {
        this.application = application
    }

    /**
     * Works from its own argument, not the attached application, so init does not need attach to
     * have run first.
     */
    fun init(application: Application) {
        // 只允许初始化一次
        if (initialized.compareAndSet(false, true)) {
            // The flag is set before this call, so if it throws, later init calls still skip it.
            CoreManager.getManager().init(application)
        }
    }

    /**
     * An inner class, so each listener holds a reference to the KineticSdk that created it.
     */
    inner class CfgListener : ConfigListener {
        override fun onConfig(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            LoggerManager.info(
                CacheLogSource.CACHE,
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 194),
                Base64Decoder.decodeWithKey(byteArrayOf(), 224) + cfgtype + Base64Decoder.decodeWithKey(byteArrayOf(), 148) + cfgcode
            )
            // A null or any other config type is only logged.
            when (cfgtype) {
                CFGTYPE.CHL -> {
                    LoggerManager.info(AdLoader.DefaultLabel, Base64Decoder.decodeWithKey(byteArrayOf(), 87), ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 49) + (cfgcode == CFGCODE.SUCCESS))
                    // A failed fetch starts a reload only when no channel config is cached. For
                    // example, a failed code with a cached value starts nothing, while a failed
                    // code with an empty cache still launches configLoadLambda.
                    if (cfgcode == CFGCODE.SUCCESS || ItemBuilder.getInstance().chlCache.get() == null) {
                        GlobalScope.launch(
                            Dispatchers.IO
                        ) { scopeLaunch { configLoadLambda() } }
                    }
                }

                CFGTYPE.AD -> {
                    LoggerManager.info(AdLoader.DefaultLabel, ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 14), Base64Decoder.decodeWithKey(byteArrayOf(), 122) + (cfgcode == CFGCODE.SUCCESS))
                    // Same rule as the channel branch, checked against the ad cache and loading
                    // through loadConfigCoroutine.
                    if (cfgcode == CFGCODE.SUCCESS || ItemBuilder.getInstance().adCache.get() == null) {
                        // 加载配置
                        GlobalScope.launch(
                            Dispatchers.IO
                        ) { scopeLaunch { loadConfigCoroutine() } }
                    }
                }

                else -> {}
            }
        }
    }
}
