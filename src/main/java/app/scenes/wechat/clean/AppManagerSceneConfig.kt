/*
 * Configures the landing scene with id 20. createCache decodes every SceneInfo text field, and
 * show calls resetRecord before opening a decoded ARouter path. The remaining overrides give a
 * fixed icon resource and report that the scene needs a permission.
 */
package app.scenes.wechat.clean

import android.content.Context
import app.codec.base64.Base64Decoder
import app.config.model.SceneInfo
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import codec.text.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 应用管理场景配置
 */
open class AppManagerSceneConfig : SceneLandingBase() {

    override fun createCache(): SceneInfo {
        return SceneInfo(
            id = 20,
            name = StringDecoder.decodeString(byteArrayOf(), 245),
            title = StringDecoder.decodeString(byteArrayOf(), 49),
            description = StringDecoder.decodeString(byteArrayOf(), 252),
            resultTitle = StringDecoder.decodeString(byteArrayOf(), 166),
            completedText = StringDecoder.decodeString(byteArrayOf(), 145),
            accelerationText = StringDecoder.decodeString(byteArrayOf(), 178),
            additionalStatusText = Base64Decoder.decodeWithKey(byteArrayOf(), 47),
            statusIconRes = StringDecoder.decodeString(byteArrayOf(), 172),
            useResultLineSpacing = true,
        )
    }

    /**
     * resetRecord runs before the route is built, so it has already run even when navigation
     * fails; any Exception becomes a false result instead of propagating.
     */
    override fun show(context: Context) : Boolean{
        try {
            resetRecord()
            ARouter.getInstance().build(Base64Decoder.decodeWithKey(byteArrayOf(), 59)).navigation()
        }catch (e:Exception){
            return false
        }
        return true
    }

    override fun getIconRes(): Int = SceneResources.scenes_app_manager_icon

    override fun needsPermission(): Boolean = true
}
