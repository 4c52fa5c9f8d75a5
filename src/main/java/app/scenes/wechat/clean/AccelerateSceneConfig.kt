/*
 * Supplies the landing scene with id 17: createCache builds its display text from decoded byte
 * arrays, and show opens a decoded destination and then calls the inherited resetRecord.
 */
package app.scenes.wechat.clean

import android.content.Context
import app.codec.base64.Base64Decoder
import app.config.model.SceneInfo
import app.scenes.landing.SceneLandingBase
import app.network.navigateTo
import codec.text.StringDecoder

open class AccelerateSceneConfig : SceneLandingBase() {
    /**
     * Each call builds a new SceneInfo and decodes every field again; resultTitle stays empty and
     * result line spacing is off.
     */
    override fun createCache(): SceneInfo = SceneInfo(
            id = 17,
            name = StringDecoder.decodeString(byteArrayOf(), 201),
            title = StringDecoder.decodeString(byteArrayOf(), 225),
            description = Base64Decoder.decodeWithKey(byteArrayOf(), 149),
            resultTitle = "",
            completedText = StringDecoder.decodeString(byteArrayOf(), 183),
            accelerationText = StringDecoder.decodeString(byteArrayOf(), 5),
            additionalStatusText = StringDecoder.decodeString(byteArrayOf(), 65),
            statusIconRes = Base64Decoder.decodeWithKey(byteArrayOf(), 1),
            useResultLineSpacing = false,
    )

    /**
     * Always returns true, because nothing here is caught; an exception from navigateTo
     * propagates, and in that case resetRecord never runs.
     */
    override fun show(context: Context): Boolean {
        context.navigateTo(Base64Decoder.decodeWithKey(byteArrayOf(), 14))
        resetRecord()
        return true
    }
}
