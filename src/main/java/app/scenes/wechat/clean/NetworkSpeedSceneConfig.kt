/*
 * Configures the landing scene with id 4. Its text includes one random number, and
 * defaultEndpoints gives the base class three adjoining integer ranges. getExtraInfo lists three
 * timed steps under a decoded heading, and getExcludedIds adds ids 4 and 9 to the inherited list.
 */
package app.scenes.wechat.clean

import app.codec.base64.Base64Decoder
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import app.util.text.BuilderDecoder
import codec.text.StringDecoder

class NetworkSpeedSceneConfig : SceneLandingBase() {

    /**
     * The random number is drawn on every call, so additionalStatusText can differ between calls:
     * one may embed 13, the next 20.
     */
    override fun createCache(): SceneInfo {
        return SceneInfo(
            id = 4,
            name = Base64Decoder.decodeWithKey(byteArrayOf(), 115),
            title = Base64Decoder.decodeWithKey(byteArrayOf(), 90),
            description = Base64Decoder.decodeWithKey(byteArrayOf(), 224),
            resultTitle = "",
            completedText = StringDecoder.decodeString(byteArrayOf(), 238),
            accelerationText = StringDecoder.decodeString(byteArrayOf(), 62),
            // Decoded prefix plus a random value between 10 and 20, completed by the decoded suffix
            additionalStatusText = BuilderDecoder.appendDecodedReturn(byteArrayOf(), 18, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 39)).append((10..20).random())),
            statusIconRes = Base64Decoder.decodeWithKey(byteArrayOf(), 29),
            completionDescription = StringDecoder.decodeString(byteArrayOf(), 133),
            useResultLineSpacing = true,
        )
    }

    /**
     * The ranges adjoin: 0 to 40, 40 to 120 and 120 to 151, each starting where the previous one
     * ends; the first string argument is empty.
     */
    override fun defaultEndpoints(): NetworkEndpoints = NetworkEndpoints("", StringDecoder.decodeString(byteArrayOf(), 121), IntPair(0, 40), IntPair(40, 120), IntPair(120, 151))

    override fun getExtraInfo(): SectionData {
        // Each step waits 700 ms and then reports success
        val items = mutableListOf<SuspendTask>()
        items.add(SuspendTask(Base64Decoder.decodeWithKey(byteArrayOf(), 107)) { kotlinx.coroutines.delay(700); true })
        items.add(SuspendTask(StringDecoder.decodeString(byteArrayOf(), 73)) { kotlinx.coroutines.delay(700); true })
        items.add(SuspendTask(StringDecoder.decodeString(byteArrayOf(), 117)) { kotlinx.coroutines.delay(700); true })
        return SectionData(
            StringDecoder.decodeString(byteArrayOf(), 138),
            "",
            items
        )
    }

    /**
     * Appends to whatever list super returns, so id 4, this scene's own, is excluded too; ids
     * already present are not deduplicated.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(4, 9))
    }

    override fun getIconRes(): Int = SceneResources.ic_networkacceleration_function

}
