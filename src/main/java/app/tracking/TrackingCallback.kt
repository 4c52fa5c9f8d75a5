package app.tracking

import android.app.Application
import android.content.Context
import app.fragment.ComponentRegistry
import app.ad.launch.AdEventListener
import app.ad.launch.AdSingleton
import app.ad.launch.AppLifecycleHook
import app.ad.launch.ChangeHandler
import app.codec.base64.Base64Decoder
import app.codec.flags.internal.values.BooleanDecoder
import app.debug.AppProxy
import app.config.online.SessionManager
import com.dn.vi.app.base.app.callback.IAppCallback
import app.lifecycle.Observer
import support.strings.StringDecoder

class TrackingCallback : IAppCallback {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 49)
    }

    override fun onCreate(app: Application) {
        AppProxy.startedFlag.addObserver(ToggleObserver);
        ComponentRegistry.instance.maxSize = 1;
        ComponentRegistry.instance.retryCount = 3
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
        return 2147483646
    }

    override fun attachBaseContext(app: Application, context: Context) {
    }

    // Once the start flag is set, hooks the ad singleton up to session changes and registers the listeners.
    private object ToggleObserver : Observer<Boolean> {

        override fun onChanged(value: Boolean?) {
            if (!BooleanDecoder.booleanValue(byteArrayOf(), 206, value)) return
            val singleton = AdSingleton.instance.value

            if (singleton.initialized.compareAndSet(false, true)) {
                SessionManager.sessionRef.addObserver(ChangeHandler(singleton))
            }
            ComponentRegistry.instance.register(
                StringDecoder.decode(byteArrayOf(), 183),
                AdEventListener()
            )
            ComponentRegistry.instance.register(
                Base64Decoder.decode(byteArrayOf(), 32),
                AppLifecycleHook()
            )
        }
    }
}
