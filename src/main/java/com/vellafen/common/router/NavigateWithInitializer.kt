package com.vellafen.common.router

import android.content.Context
import app.network.navigateWithCallback
import com.alibaba.android.arouter.facade.Postcard

/** RouteHelper's navigateWithCallback under the name the scene cards call it by. */
fun navigateWithInitializer(context: Context, path: String, initializer: (Postcard) -> Unit) =
    navigateWithCallback(context, path, initializer)
