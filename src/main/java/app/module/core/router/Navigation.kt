package app.module.core.router

import android.content.Context

/** app.network's navigateTo (src/main/java/app/network/RouteHelper.kt) under the form that NotifyContentFragment calls. */
fun Context.navigateTo(path: String) = app.network.navigateTo(this, path)
