package app.lib.common.router

import android.content.Context
import app.network.navigateWithCallback
import com.alibaba.android.arouter.facade.Postcard

/** RouteHelper's navigateWithCallback, called on the context: paramsInit fills the postcard before it goes. */
fun Context.navigateWithParams(target: String, paramsInit: (Postcard) -> Unit) =
    navigateWithCallback(this, target, paramsInit)
