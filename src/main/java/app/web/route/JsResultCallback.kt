/*
 * Logs a decoded label followed by the controller's urlEvent when a script result arrives,
 * ignoring the value.
 */
package app.web.route

import android.webkit.ValueCallback
import app.base.log.AppLogger
import app.codec.text.decodeWithKey

class JsResultCallback<T>(val controller: WebPageController) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AppLogger.Logger.log(decodeWithKey(byteArrayOf(), 148) + controller.urlEvent)
    }
}
