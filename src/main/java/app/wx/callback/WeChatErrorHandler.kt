/*
 * Logs a failed login step's error message, then either restarts authorization through WXManager
 * or reports code -105 with no user to the callback.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class WeChatErrorHandler<T : Any>(
    @JvmField val wxManager: WXManager,
    @JvmField val retry: Boolean,
    @JvmField val callback: WXManager.LoginCallback?,
) : Consumer<T> {

    override fun accept(o: T) {
        // Any T that is not a Throwable throws ClassCastException here.
        val throwable = o as Throwable
        WXManager.t(WXManager.TAG)
            .e(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 122) + throwable.message)
        if (retry) {
            WXManager.reauthorize(wxManager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
