/*
 * Handles a raw JSON reply to a user info request by parsing it into a WeChatUser with the
 * manager's Gson instance. When retryOnFail is set, every outcome ends in
 * WXManager.finishUserInfoRequest: success, a parse failure or an empty string. Otherwise the
 * callback gets 200 with the user, or -105 with null.
 */
package app.wx.callback

import app.codec.base64.Base64Decoder
import com.mc.cpyr.wxsdk.WXManager
import wechat.auth.model.WeChatUser

internal class JsonResponseCallback<T : Any>(val manager: WXManager, val retryOnFail: Boolean, callback: WXManager.LoginCallback?) :
    io.reactivex.rxjava3.functions.Consumer<T> {
    val callback: WXManager.LoginCallback?

    override fun accept(t: T) {
        // The cast sits outside the try, so a non-String T throws ClassCastException instead of
        // reporting -105.
        val str = t as String
        if (str.length > 0) {
            try {
                val user = manager.gsonLazy.value.fromJson<WeChatUser>(str, WeChatUser::class.java)
                // In this branch the parsed user is never handed to the callback.
                if (retryOnFail) {
                    WXManager.finishUserInfoRequest(manager)
                } else if (callback != null) {
                    callback.onLoginResult(200, user)
                }
            } catch (e: Exception) {
                WXManager.Companion.getLogger(WXManager.Companion).error(Base64Decoder.decodeWithKey(byteArrayOf(), 114) + e.message)
                if (retryOnFail) {
                    WXManager.finishUserInfoRequest(manager)
                } else if (callback != null) {
                    // -105: the response could not be parsed
                    callback.onLoginResult(-105, null)
                }
            }
        } else {
            WXManager.Companion.getLogger(WXManager.Companion).debug(Base64Decoder.decodeWithKey(byteArrayOf(), 79))
            if (retryOnFail) {
                WXManager.finishUserInfoRequest(manager)
            } else if (callback != null) {
                callback.onLoginResult(-105, null)
            }
        }
    }

    init {
        this.callback = callback
    }
}
