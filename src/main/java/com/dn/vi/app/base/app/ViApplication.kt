package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.bootstrap.StartupCallback
import app.callback.AppInitCallback
import app.di.AppRegistry
import app.di.providers.AppComponentImpl
import app.di.providers.AppModule
import app.startup.AppInitializer
import app.storage3.AppContextHolder
import app.tracking.TrackingCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The app: it sets the context holder and the app component, starts the router and runs the
 * app's modules in their priority order, highest first, at each step of its life.
 */
class ViApplication : Application(), Configuration.Provider {

    private val callbacks: List<IAppCallback> =
        listOf(AppInitializer(), AppInitCallback(), TrackingCallback(), StartupCallback()).sortedByDescending { it.getPriority() }

    // WorkManager's configuration, for the start below and for a use before it.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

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
        // WorkManager starts with the app, as the work library's start-up entry starts it in a Gradle build: work that
        // the system dropped, as a force stop drops it, is scheduled again.
        WorkManager.getInstance(this)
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
}
