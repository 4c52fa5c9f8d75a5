package app.appcontext

import android.content.Context
import android.content.res.Resources

// The values of AppContextKt.kt under the call forms that their callers use.
fun getAppResources(): Resources = AppResources

val appResources: Resources
    @JvmName("appResources") get() = AppResources

fun getAppContext(): Context = AppContext

fun getApplication(): android.app.Application = Application
