/*
 * Installs a filter on the shared banner ItemBuilder when the application is created; the filter
 * decides for each AdParam whether an ad may be shown. onCreate returns early when SceneRecord
 * says the current scene should be skipped, so in that case no filter is set at all. On every
 * call, FeatureFlagMapper reads the AppProxy start state and the SessionManager session fields,
 * logs what it decided and returns a Boolean as Any. The other lifecycle hooks do nothing, and
 * isRequired always reports false.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import app.ad.core.function.Mapper
import app.ad.banner.ItemBuilder
import ad.config.AdParam
import app.base.common.lib.util.log.Logger
import app.base.common.lib.util.scene.SceneRecord
import app.codec.base64.Base64Decoder
import app.debug.AppProxy
import app.config.online.SessionManager
import com.dn.vi.app.base.app.callback.IAppCallback
import support.strings.StringDecoder

class StartupCallback : IAppCallback {

    override fun onCreate(app: Application) {
        if (SceneRecord.shouldSkip(SceneRecord.current())) {
            return
        }
        ItemBuilder.instance.setFilter(FeatureFlagMapper);
    }

    override fun onTerminate(app: Application) {
    }

    override fun onLowMemory(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }

    override fun isRequired(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun attachBaseContext(app: Application, context: Context) {
    }

    // Allows an ad only when the app is started and the online flag is missing, unparsable or zero.
    private object FeatureFlagMapper : Mapper<Any, Any> {
        override fun apply(input: Any): Any {
            // The cast throws ClassCastException for anything other than AdParam, so the builder
            // must only pass AdParam values into this filter.
            val config = input as AdParam

            val enabled = AppProxy.isStarted && AppProxy.isStartAllowed()
            if (!enabled) {
                Logger.log("${StringDecoder.decode(byteArrayOf(), 53)}$enabled${StringDecoder.decode(byteArrayOf(), 16)}${config.name}${StringDecoder.decode(byteArrayOf(), 12)}${AppProxy.isStartAllowed()}")
                return false
            }
            val value =
                SessionManager.getSessionFields()?.get(Base64Decoder.decode(byteArrayOf(), 240)) ?: ""
            // Worked cases: "" or "abc" give null from toIntOrNull and so true; "0" gives true;
            // "1" or "-3" give false.
            val ok = value.toIntOrNull()?.let { it == 0 } ?: true
            Logger.log("${StringDecoder.decode(byteArrayOf(), 53)}$ok${StringDecoder.decode(byteArrayOf(), 16)}${config.name}${StringDecoder.decode(byteArrayOf(), 12)}${AppProxy.isStartAllowed()}")
            return ok
        }
    }
}
