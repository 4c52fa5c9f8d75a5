package app.storage3

import android.app.Application
import android.content.Context

/**
 * The application context for code that has no view or activity at hand. The Application sets it
 * first thing in its onCreate.
 */
object AppContextHolder {

    @get:JvmName("context")
    lateinit var context: Context

    val instance: AppContextHolder
        get() = this

    fun getContext(): Context = context

    fun requireApplication(): Application = context.applicationContext as Application
}
