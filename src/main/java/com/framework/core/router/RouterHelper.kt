package com.framework.core.router

import android.content.Context
import app.network.navigateTo

object RouterHelper {

    /** Opens the page at the route [path]. */
    fun navigate(context: Context, path: String) = navigateTo(context, path)
}
