@file:JvmName("ConfigExt")

package app.sdk.config.remote.loader.ext

import android.content.Context
import app.config.online.OnlineConfig
import app.config.online.SessionManager

/** The online config once it has been received, or null before. */
fun Context.getConfigOrNull(): OnlineConfig? = SessionManager.sessionRef.value
