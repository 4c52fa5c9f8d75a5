/*
 * Turns a login result into a WeChatUser: the result's entries are copied into a map, read into
 * the shared userInfo, and reported to the manager's login callback with code 200. When userInfo
 * holds both tokens, its timestamps are updated and it is posted as JSON on the IO scheduler; a
 * null result is only logged.
 */
package app.wx.callback

import app.data.kvlite.sdk.net.http.api.RequestFactory
import app.data.kvlite.sdk.util.log.AppLogger
import app.share.result.ResultCallback
import app.share.result.ShareResult
import wechat.auth.model.WeChatUser
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

class WeChatLoginHandler(
    @JvmField val wxManager: WXManager,
    @JvmField val userInfo: WeChatUser,
) : ResultCallback {

    override fun onResult(result: ShareResult?) {
        if (result != null) {
            val bundle = HashMap<String, String>()
            result.fillMap(bundle)
            // Only the keys are logged; the values carry the access token
            WXManager.t(WXManager.TAG)
                .d(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 25) + bundle.keys + "]")
            // Each field is looked up under its own key, and a missing key sets that field to
            // null, replacing the constructor default.
            userInfo.accessToken = bundle[oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 137)]
            userInfo.openId = bundle[OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 58)]
            userInfo.unionId = bundle[oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 222)]
            userInfo.headImgUrl = bundle[oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 70)]
            userInfo.nickname = bundle[OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 158)]

            // Falls back to 1 when the value is not a number
            userInfo.sex = try {
                // A missing entry yields null through the safe call; text such as "abc" throws
                // NumberFormatException and yields 1, while "2" yields 2.
                bundle[OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 106)]?.toInt()
            } catch (e: Exception) {
                1
            }

            userInfo.country = bundle[OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 211)]
            userInfo.province = bundle[oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 211)]
            userInfo.city = bundle[oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 17)]

            wxManager.setLoggedIn(true)

            wxManager.loginCallback?.onResult(200, userInfo)

            wxManager.setLoggedIn(true)

            // refreshToken is not filled from the bundle above, so the upload runs only when the
            // passed-in userInfo already holds one.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // createdTime is stamped only while it is still 0, so it keeps the first upload's
                // time; updateTime is refreshed on every upload.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()

                // Sends the user info as JSON to the remote store
                try {
                    val json = wxManager.gson.value.toJson(userInfo)
                    val service = RequestFactory.create()
                    val key = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 174)
                    val request = service.post(key, json).subscribeOn(
                        wxManager.schedulers().io()
                    )
                    // The catch covers only synchronous failures while the request is built;
                    // errors from the request itself arrive later through the subscription, not
                    // here.
                    request.subscribeBy { }
                } catch (e: Exception) {
                    AppLogger.t(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 112))
                        .e(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 238) + e.message)
                }
            }
        } else {
            WXManager.t(WXManager.TAG).e(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 193))
        }
    }
}
