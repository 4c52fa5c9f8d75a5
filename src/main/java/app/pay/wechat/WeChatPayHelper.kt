/*
 * Starts a WeChat request and publishes the resulting user. start builds a WXManager and a result
 * callback, registers the callback on the manager, then enqueues an HTTP request whose params come
 * from the manager's request config. The JSON response callback and the error handler both get the
 * same manager, refresh flag and callback. When the code is 200 and a user is present, it logs the
 * open ID with the access token masked, posts the user to resultHolder and dispatches an event.
 * Any other code dispatches a different event, and a 200 with a null user does nothing.
 */
package app.pay.wechat

import androidx.fragment.app.FragmentActivity

import app.log.Logger
import app.debug.EventDispatcher
import app.network.http.client.request.factory.RequestFactory
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.wx.callback.JsonResponseCallback
import app.wx.callback.WeChatErrorHandler
import wechat.auth.model.WeChatUser

import com.mc.cpyr.wxsdk.WXManager

import platform.core.common.network.options.RequestOptions

import app.lifecycle.SingleLiveEvent
import support.strings.StringDecoder

class WeChatPayHelper {

    // 结果回调
    @JvmField
    val resultHolder = SingleLiveEvent<WeChatUser>()

    /**
     * 发起微信请求，成功时把用户信息写入 [resultHolder]
     */
    fun start(activity: FragmentActivity, shouldRefreshToken: Boolean) {
        val wxManager = WXManager(activity, activity)
        // 结果回调
        val callback = object : WXManager.ResultCallback {
            override fun onResult(errorCode: Int, wechatUser: WeChatUser?) {

                Logger.log(Base64Decoder.decodeWithKey(byteArrayOf(), 211), StringDecoder.decodeString(byteArrayOf(), 30) + errorCode)
                if (errorCode == 200) {
                    wechatUser?.let {
                        // A null token or open ID becomes an empty string, so the log never prints
                        // null for either.
                        val accessToken = it.accessToken ?: ""
                        val openId = it.openId ?: ""
                        val builder = StringBuilder()
                        // The token itself is never passed, only "***" when it is non-empty, so
                        // the log shows just whether a token exists.
                        TextHelpers.decodeWithTail(byteArrayOf(), 225, builder, if (accessToken.isEmpty()) "" else "***")
                        Logger.log(
                            Base64Decoder.decodeWithKey(byteArrayOf(), 168),
                            builder.append(StringDecoder.decodeString(byteArrayOf(), 166))
                                .append(openId)
                                .toString()
                        )
                        resultHolder.value = it
                        EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 52))
                    }
                } else {
                    EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 1))
                }
            }
        }
        // The callback is registered before enqueueing, so the manager holds it before any
        // response can arrive.
        wxManager.resultCallback = callback

        RequestFactory.newRequest()
            .tag(Base64Decoder.decodeWithKey(byteArrayOf(), 168))
            .params(wxManager.requestConfig().toParams())
            .options(RequestOptions.defaults())
            .enqueue(
                JsonResponseCallback(wxManager, shouldRefreshToken, callback),
                WeChatErrorHandler(wxManager, shouldRefreshToken, callback)
            )
    }

    companion object {
        /**
         * This is a lazily created shared instance. Each start call still creates a new WXManager,
         * while resultHolder is shared across calls.
         */
        val instance: WeChatPayHelper by lazy { WeChatPayHelper() }

        init {
            // 类加载时解码一次，结果不保留
            StringDecoder.decodeString(byteArrayOf(), 199)
        }
    }

}
