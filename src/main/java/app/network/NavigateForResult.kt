package app.network

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** RouteHelper's navigateWithExtraCallback, called on the context. */
fun Context.navigateForResult(path: String, extra: String, callback: (Postcard) -> Unit) =
    navigateWithExtraCallback(this, path, extra, callback)
