package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A module that the Application runs at its start, in getPriority order (highest first). The
 * modules name the same steps in several ways; each step has a no-op default, and the Application
 * calls every name of a step.
 */
interface IAppCallback {
    fun getPriority(): Int

    fun onAttachBaseContext(application: Application, context: Context) {}

    fun attachBaseContext(app: Application, context: Context) {}

    fun onAttachContext(application: Application, context: Context) {}

    fun onAppAttach(application: Application) {}

    fun onCreate(application: Application) {}

    fun onTerminate(application: Application) {}

    fun onAppTerminate(application: Application) {}

    fun onLowMemory(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}

    fun isMultiProcess(): Boolean = false

    fun isRequired(): Boolean = false

    fun shouldDelayInit(): Boolean = false
}
