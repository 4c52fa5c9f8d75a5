package app.common.router.navigation

import android.content.Context

/** The route opens, under the names that the home header imports. */
fun navigate(context: Context, path: String) = app.network.navigateTo(context, path)

fun navigateWithExtra(context: Context, path: String, extra: String) = app.network.navigateWithExtra(context, path, extra)
