package app.base.component

import android.app.Application
import android.content.Context
import app.storage3.AppContextHolder

/**
 * The app-wide component that the holders below hand out: the application and its context, as the
 * Application sets them in AppContextHolder.
 */
object BaseAppComponent {

    val context: Context
        get() = AppContextHolder.context.applicationContext

    val application: Application
        get() = AppContextHolder.requireApplication()

    fun context(): Context = context

    fun appContext(): Context = context

    fun application(): Application = application
}
