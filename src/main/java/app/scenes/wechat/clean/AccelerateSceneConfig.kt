package app.scenes.wechat.clean

import android.content.Context
import app.codec.base64.Base64Decoder
import app.config.model.SceneInfo
import app.scenes.landing.SceneLandingBase
import app.network.navigateTo
import codec.text.StringDecoder

open class AccelerateSceneConfig : SceneLandingBase() {
    override fun createCache(): SceneInfo = SceneInfo(
            type = 17,
            sceneKey = StringDecoder.decodeString(byteArrayOf(), 201),
            sourcePath = StringDecoder.decodeString(byteArrayOf(), 225),
            title = Base64Decoder.decodeWithKey(byteArrayOf(), 149),
            subtitle = "",
            iconUrl = StringDecoder.decodeString(byteArrayOf(), 183),
            description = StringDecoder.decodeString(byteArrayOf(), 5),
            summary = StringDecoder.decodeString(byteArrayOf(), 65),
            label = Base64Decoder.decodeWithKey(byteArrayOf(), 1),
            enabled = false,
    )

    override fun show(context: Context): Boolean {
        context.navigateTo(Base64Decoder.decodeWithKey(byteArrayOf(), 14))
        resetRecord()
        return true
    }
}
