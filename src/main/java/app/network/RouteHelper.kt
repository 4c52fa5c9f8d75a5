package app.network

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import app.text.codec.ByteStringDecoder

fun navigateTo(context: Context, path: String) {
    navigateWithExtra(context, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 196), path)
}

fun navigateToPath(context: Context, path: String) {
    navigateWithExtra(context, ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 188), path)
}

fun navigateWithExtra(context: Context, path: String, extra: String) {
    // router singleton; builds a postcard for the given path
    val router = oOoOo0O0.oooo00Oo.o00o00o.o00o00o.ooooOOo.o00o00o.ooooOOo()
    val postcard = router.o00o00o(path)
    postcard.withString(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 21), extra)
    postcard.navigation(context)
}

fun navigateWithCallback(context: Context, path: String, callback: (Postcard) -> Unit) {
    navigateWithExtraCallback(context, ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 200), path, callback)
}

fun navigateWithExtraCallback(context: Context, path: String, extra: String, callback: (Postcard) -> Unit) {
    val router = oOoOo0O0.oooo00Oo.o00o00o.o00o00o.ooooOOo.o00o00o.ooooOOo()
    val postcard = router.o00o00o(path)
    postcard.withString(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 4), extra)
    callback(postcard)
    postcard.navigation(context)
}
