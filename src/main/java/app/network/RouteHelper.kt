/*
 * Wraps ARouter navigation: each route is built from a path, given one string extra under a
 * decoded key, then launched with the context.
 */
package app.network

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.ByteStringDecoder

/**
 * Here the decoded string is the route and the caller's path is passed as the extra value, not as
 * the route.
 */
fun navigateTo(context: Context, path: String) {
    navigateWithExtra(context, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 196), path)
}

fun navigateToPath(context: Context, path: String) {
    navigateWithExtra(context, ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 188), path)
}

fun navigateWithExtra(context: Context, path: String, extra: String) {
    // router singleton; builds a postcard for the given path
    val router = ARouter.getInstance()
    val postcard = router.build(path)
    postcard.withString(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 21), extra)
    postcard.navigation(context)
}

fun navigateWithCallback(context: Context, path: String, callback: (Postcard) -> Unit) {
    navigateWithExtraCallback(context, ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 200), path, callback)
}

fun navigateWithExtraCallback(context: Context, path: String, extra: String, callback: (Postcard) -> Unit) {
    val router = ARouter.getInstance()
    val postcard = router.build(path)
    postcard.withString(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 4), extra)
    // The callback runs after the extra is set and before navigation, so it can add or replace
    // extras on the same postcard.
    callback(postcard)
    postcard.navigation(context)
}
