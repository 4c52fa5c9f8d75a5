/*
 * Holds lazily created shared objects: private-mode SharedPreferences whose file name is decoded
 * by the app repository, and one shared Gson instance.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import com.appbase.data.AppRepository
import com.dn.dg.SafeSDK
import com.google.gson.Gson
import safesdk.internal.core.StringDecoderHolder

object ServiceLocator {

    @JvmField
    val preferencesLazy: Lazy<SharedPreferences> = lazy {
        // Kotlin's default lazy is synchronized, so this body runs once on first access even when
        // threads race.
        val appCtx = SafeSDK.context
        val appRepo = StringDecoderHolder.appRepository
        // The cast throws ClassCastException if the held repository is not an AppRepository.
        val prefName = (appRepo as AppRepository).decode(byteArrayOf())
        appCtx.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    @JvmField
    val gsonLazy: Lazy<Gson> = lazy { Gson() }
}
