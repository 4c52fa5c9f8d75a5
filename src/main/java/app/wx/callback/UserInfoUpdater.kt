/*
 * Reacts to an authorization share result. A retCode of 1 starts a user info update through
 * SocialManager, handing it a WeChatLoginHandler with a fresh WeChatUser. A null result or any
 * other code logs the reason, shows it in a toast when a context is available and reports -104 to
 * the login callback.
 */
package app.wx.callback

import android.widget.Toast
import app.codec.base64.Base64Decoder
import app.share.result.ResultCallback
import app.share.result.ShareResult
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import swipeBackLayout.ByteDecoder
import wechat.auth.model.WeChatUser

internal class UserInfoUpdater(val manager: WXManager) : ResultCallback {

    override fun onResult(result: ShareResult?) {

        WXManager.Companion.getLogger(WXManager.Companion).debug(Base64Decoder.decodeWithKey(byteArrayOf(), 128) + result + "]")


        // A return code of 1 means the authorization succeeded
        if (result != null && result.retCode == 1) {
            val weChatUser = WeChatUser()
            SocialManager.getInstance().updateUserInfo(1, WeChatLoginHandler(manager, weChatUser))
        } else {
            WXManager.Companion.getLogger(WXManager.Companion).debug(ByteDecoder.decodeString(byteArrayOf(), 53) + result?.reason + "]")
            if (result != null) {
                // get() can return null, and then the toast is skipped while -104 is still
                // reported.
                val context = manager.contextRef.get()
                if (context != null) {
                    Toast.makeText(context, result.reason, Toast.LENGTH_SHORT).show()
                }
            }
            val callback = manager.loginCallback
            callback?.onLoginResult(-104, null)
        }
    }
}
