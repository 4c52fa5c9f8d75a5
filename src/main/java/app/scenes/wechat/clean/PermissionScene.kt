/*
 * Defines a scene that asks for a permission and, once it is granted, routes to a destination
 * through ARouter. The cached SceneInfo supplies the permission's sourcePath, and its third field
 * depends on whether ScenesManager is enabled.
 */
package app.scenes.wechat.clean

import android.content.Context
import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.config.model.SceneInfo
import app.permission.dialog.requestPermission
import app.scenes.landing.SceneLandingBase
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.util.function.Consumer

//打开权限页
open class PermissionScene : SceneLandingBase() {


    override fun createCache(): SceneInfo {
        return SceneInfo(
            18,
            Base64Decoder.decodeWithKey(byteArrayOf(), 15),
            Base64Decoder.decodeWithKey(byteArrayOf(), 203),
            if (ScenesManager.getInstance().isEnabled()) {
                Base64Decoder.decodeWithKey(byteArrayOf(), 200)
            } else {
                StringDecoder.decodeString(byteArrayOf(), 43)
            },
            "",
            Base64Decoder.decodeWithKey(byteArrayOf(), 241),
            Base64Decoder.decodeWithKey(byteArrayOf(), 175),
            "",
            Base64Decoder.decodeWithKey(byteArrayOf(), 66),
            enabled = false
        )
    }


    override fun show(context: Context): Boolean {
        // The consumer gets true when the permission is granted. Only then does it navigate and
        // call resetRecord; a denial does nothing.
        requestPermission(context,getCache().sourcePath,Consumer { t->
            if(t){
                ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 96)).navigation()
                resetRecord()
            }

        })

        // Returns true whatever the permission outcome turns out to be.
        return true
    }




}
