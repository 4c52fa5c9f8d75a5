/*
 * Registers start-up work with the host's application callback mechanism. onAttachBaseContext
 * installs an SdkImpl as the app component, attaches the KineticSdk singleton and initialises
 * LogUtils. onCreate then initialises KineticSdk and hands LogDispatcher a LogWrapper. Priority is
 * Int.MAX_VALUE, and the remaining callbacks do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context
import app.log3.LogDispatcher
import app.config.codes.SdkImpl
import app.sdk.KineticSdk
import app.logging2.LogWrapper
import app.debug.closeButton.AppInfoHolder
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tools.log.core.util.LogUtils
import swipeBackLayout.ByteDecoder.StringDecoder

class AppInitializer : IAppCallback {

    @Override
    override fun onAttachBaseContext(application: Application, context: Context) {
        val sdk = AppInfoHolder.appComponentProvider.value
        sdk.appComponent = SdkImpl()
        KineticSdk.shared().attach(application)
        LogUtils.init(application, context)
    }

    @Override
    override fun onCreate(application: Application) {
        KineticSdk.shared().init(application)
        LogDispatcher.shared().lazyLogger = LogWrapper()
    }

    @Override
    override fun getPriority(): Int = Int.MAX_VALUE

    @Override
    override fun onTerminate(application: Application) {}

    @Override
    override fun onTrimMemory(application: Application, level: Int) {}

    @Override
    override fun isMultiProcess(): Boolean = false

    @Override
    override fun onLowMemory(application: Application) {}

    companion object {
        init {
            // Runs once, when the class is first initialised; the decoded result is discarded.
            StringDecoder.decodeString(byteArrayOf(), 7)
        }
    }
}
