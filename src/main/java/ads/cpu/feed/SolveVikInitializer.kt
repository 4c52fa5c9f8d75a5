/*
 * Starts DPSdk after an optional step that parses a config string and hands the result to a static
 * method found by reflection. initSdk is the entry point. It checks the shared initAttempts
 * counter, builds one DPSdkConfig, and parses a non-empty config through HttpUtils and
 * CleanStateHolder into a DynamicModel. That model goes to invokeRegister, and whether
 * registration finished decides which of two keys DPSdk.init receives. composeKey stands apart: it
 * joins the current component's feed suffix with a caller's suffix. pendingResult is exposed for
 * other code and is not used here.
 */
package ads.cpu.feed

import android.content.Context
import app.feed.sdk.host.core.api.ApiConstants
import feed.model.DynamicModel
import app.feed.sdk.host.core.state.CleanStateHolder
import app.fragment.ComponentRegistry
import app.fragment.DefaultFragmentSupport
import app.module.core.service.log.error
import app.module.core.service.log.info
import app.net.http.util.HttpUtils
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.lifecycle.SingleLiveEvent
import base.text.StringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Initializer for the DP SDK; it gives up once three attempts are recorded.
 */
object SolveVikInitializer {

    private val TAG: String = Base64Decoder.decodeWithKey(byteArrayOf(), 0x55)

    @JvmField
    val pendingResult = SingleLiveEvent<Boolean>()

    @JvmField
    val initAttempts = AtomicInteger(0)

    @JvmStatic
    fun composeKey(suffix: String?): String? {
        // origin is null when ComponentRegistry has no current component.
        val origin =
            ComponentRegistry.getInstance().getCurrent()?.feedSuffix
        // A null or empty part on either side returns origin unchanged, so a missing component
        // yields null. Only when both parts are present are origin, a decoded separator and suffix
        // joined.
        return if (origin.isNullOrEmpty() || suffix.isNullOrEmpty()) origin
        else origin + StringDecoder.decodeString(byteArrayOf(), 0xb0) + suffix
    }

    /** Hands the feed config to a static method looked up by reflection. */
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun invokeRegister(feedConfig: DynamicModel) {
        // The class name and method name are both decoded at call time, and any lookup failure
        // leaves as one of the declared exceptions.
        val host = Class.forName(Base64Decoder.decodeWithKey(byteArrayOf(), 0x2))
        val registerMethod = host.getDeclaredMethod(
            Base64Decoder.decodeWithKey(byteArrayOf(), 0x1a),
            DynamicModel::class.java,
        )
        // Lets a non-public method be invoked, since invoke would otherwise throw
        // IllegalAccessException.
        registerMethod.isAccessible = true
        // For a static method, invoke ignores the receiver, so passing the Class object is
        // harmless.
        registerMethod.invoke(host, feedConfig)
    }

    @JvmStatic
    fun initSdk(context: Context, config: String?) {
        // At three or more the SDK is not started again and the count is logged. This method only
        // reads the counter and never increments it.
        if (initAttempts.get() >= 3) {
            DefaultFragmentSupport.INSTANCE.error(
                Base64Decoder.decodeWithKey(byteArrayOf(), 0x61),
                TextHelpers.buildDecoded(
                    byteArrayOf(), 249,
                    StringBuilder()
                        .append(StringDecoder.decodeString(byteArrayOf(), 0x72))
                        .append(initAttempts.get()),
                ),
            )
            return
        }

        // One config serves both init paths below: debug output on, app-log init off.
        val solveVikConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()

        // This flag becomes true only if parsing produced a model and invokeRegister returned
        // without throwing.
        var configured = false
        try {
            val feedConfig =
                if (config.isNullOrEmpty()) {
                    DefaultFragmentSupport.INSTANCE.info(
                        StringDecoder.decodeString(byteArrayOf(), 0xf7),
                        Base64Decoder.decodeWithKey(byteArrayOf(), 0x84),
                    )
                    null
                } else {
                    val raw = HttpUtils.toByteArray(config)
                    CleanStateHolder.parse(raw)
                }
            if (feedConfig != null) {
                invokeRegister(feedConfig)
                configured = true
            } else {
                DefaultFragmentSupport.INSTANCE.info(
                    Base64Decoder.decodeWithKey(byteArrayOf(), 0x70),
                    Base64Decoder.decodeWithKey(byteArrayOf(), 0x2f),
                )
            }
        } catch (e: Throwable) {
            // Any failure, including reflection errors, is swallowed so that DPSdk.init still runs
            // with configured left false.
            e.printStackTrace()
        }

        // For example, an empty config gives a null feedConfig, configured stays false, and the
        // second key is used.
        if (configured) {
            DPSdk.init(
                context,
                StringDecoder.decodeString(byteArrayOf(), 0xc4),
                solveVikConfig,
            )
        } else {
            DPSdk.init(
                context,
                Base64Decoder.decodeWithKey(byteArrayOf(), 0x8b),
                solveVikConfig,
            )
        }
        // Logs the registration outcome together with the current API version.
        DefaultFragmentSupport.INSTANCE.info(
            StringDecoder.decodeString(byteArrayOf(), 0xe8),
            StringDecoder.decodeString(byteArrayOf(), 0x6d) +
                    configured +
                    StringDecoder.decodeString(byteArrayOf(), 0xa6) +
                    ApiConstants.current.version,
        )
    }
}
