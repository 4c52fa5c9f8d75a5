package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context
import android.util.Log
import app.di.AppRegistry
import app.di.providers.AppComponentImpl
import app.di.providers.AppModule
import app.storage3.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The app: it sets the context holder and the app component, starts the router and runs the
 * app's modules in their priority order, highest first, at each step of its life.
 */
class ViApplication : Application() {

    // The modules are loaded by name, as a module library loads its parts: a build that leaves one
    // out runs the others.
    private val callbacks: List<IAppCallback> = MODULES.mapNotNull { name ->
        try {
            Class.forName(name).getDeclaredConstructor().newInstance() as IAppCallback
        } catch (e: ReflectiveOperationException) {
            Log.w(TAG, "module $name not loaded", e)
            null
        } catch (e: LinkageError) {
            Log.w(TAG, "module $name not loaded", e)
            null
        }
    }.sortedByDescending { it.getPriority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.context = this
        AppRegistry.baseAppComponent = AppComponentImpl(AppModule(this))
        for (callback in callbacks) {
            callback.onAttachBaseContext(this, base)
            callback.attachBaseContext(this, base)
            callback.onAttachContext(this, base)
            callback.onAppAttach(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        ARouter.init(this)
        for (callback in callbacks) {
            callback.onCreate(this)
        }
    }

    override fun onTerminate() {
        for (callback in callbacks) {
            callback.onTerminate(this)
            callback.onAppTerminate(this)
        }
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        for (callback in callbacks) {
            callback.onLowMemory(this)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        for (callback in callbacks) {
            callback.onTrimMemory(this, level)
        }
    }

    companion object {
        private const val TAG = "ViApplication"

        @JvmField
        val MODULES = listOf(
            "app.startup.AppInitializer",
            "app.callback.AppInitCallback",
            "app.tracking.TrackingCallback",
            "app.bootstrap.StartupCallback",
        )
    }
}
