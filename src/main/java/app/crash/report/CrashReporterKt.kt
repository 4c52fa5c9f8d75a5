/*
 * Opens web pages through WebRouter at an address that joins decoded text with the stored version
 * code, the app name resource and the channel from AppProxy. sendErrorReport and sendCrashNotice
 * are built the same way and differ only in their decoded pieces.
 */
package app.crash.report

import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.crash.R
import app.debug.AppProxy
import app.di.holder.AppComponentHolder
import app.web.route.WebRouter

// Falls back to 1 when the stored value is missing or not a number.
fun getVersionCode(): Int {
    val appData = PresenterView.instance.value
    val raw = appData.getString(Base64Decoder.decode(byteArrayOf(), 187))
    return raw.toIntOrNull() ?: 1
}

internal fun sendErrorReport() {
    WebRouter.open(
        null,
        WebRouter.Request(
            "${StringDecoder.decode(byteArrayOf(), 208)}${getVersionCode()}${Base64Decoder.decode(
                byteArrayOf(), 61)}${AppComponentHolder.getString(R.string.app_name)}${StringDecoder.decode(
                byteArrayOf(), 246)}${AppProxy.getChannel()}",
            StringDecoder.decode(byteArrayOf(), 175),
            StringDecoder.decode(byteArrayOf(), 4)
        )
    )
}

internal fun sendCrashNotice() {
    WebRouter.open(
        null,
        WebRouter.Request(
            "${Base64Decoder.decode(byteArrayOf(), 162)}${getVersionCode()}${StringDecoder.decode(
                byteArrayOf(), 126)}${AppComponentHolder.getString(R.string.app_name)}${Base64Decoder.decode(byteArrayOf(), 37)}${AppProxy.getChannel()}",
            Base64Decoder.decode(byteArrayOf(), 176),
            StringDecoder.decode(byteArrayOf(), 7)
        )
    )
}
