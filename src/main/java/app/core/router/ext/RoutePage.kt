package app.core.router.ext

import android.content.Context
import app.network.navigateWithCallback
import com.alibaba.android.arouter.facade.Postcard

/** RouteHelper's navigateWithCallback, called on the context: args fills the postcard before it goes. */
fun Context.routePage(path: String, args: (Postcard) -> Unit) = navigateWithCallback(this, path, args)
