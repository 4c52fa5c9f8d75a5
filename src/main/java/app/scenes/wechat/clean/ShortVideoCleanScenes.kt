/*
 * A cleaner-category landing scene that supplies SceneLandingBase with its endpoints, cached card
 * info, a three-task section, excluded ids, a permission flag and an icon. Both the card's size
 * text and the scene description depend on ScenesManager's isCleaned(): when it is true a fixed
 * decoded string is used, otherwise formatSizeDesc is called with random values. getExtraInfo
 * updates getSceneDesc() as a side effect before it builds its section.
 */
package app.scenes.wechat.clean

import app.codec.base64.Base64Decoder
import app.res.anim.SceneResources
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.scenes.landing.SceneLandingBase
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlin.random.Random
import textcodec.bytes.StringDecoder

class ShortVideoCleanScenes : SceneLandingBase() {
    override fun defaultEndpoints(): NetworkEndpoints {
        return NetworkEndpoints(
            "",
            Base64Decoder.decodeWithKey(byteArrayOf(), 26),
            null,
            IntPair(0, 100),
            IntPair(100, 151)
        )
    }

    override fun createCache(): SceneInfo {
        return SceneInfo(
            24,
            StringDecoder.decodeString(byteArrayOf(), 128),
            Base64Decoder.decodeWithKey(byteArrayOf(), 228),
            Base64Decoder.decodeWithKey(byteArrayOf(), 99),
            "",
            Base64Decoder.decodeWithKey(byteArrayOf(), 113),
            StringDecoder.decodeString(byteArrayOf(), 77),
            if (ScenesManager.Companion.getInstance().isCleaned()) {
                Base64Decoder.decodeWithKey(byteArrayOf(), 69)
            } else {
                // Both numbers are drawn fresh on each call from inclusive ranges, the first from
                // 409600 to 716800 and the second from 400 to 700, so the shown text can differ
                // each time the cache is created.
                formatSizeDesc((409600L..716800L).random(Random), (400L..700L).random(Random))
            },
            StringDecoder.decodeString(byteArrayOf(), 138),
            category = SceneCategory.CLEANER,
            note = StringDecoder.decodeString(byteArrayOf(), 212)
        )
    }

    override fun getExtraInfo(): SectionData {
        // Each of the three tasks only suspends for 700 ms and then returns true.
        val cleanTask = SuspendTask(StringDecoder.decodeString(byteArrayOf(), 217)) {
            delay(700L)
            true
        }
        val normalTask = SuspendTask(StringDecoder.decodeString(byteArrayOf(), 138)) {
            delay(700L)
            true
        }
        val asyncTask = SuspendTask(Base64Decoder.decodeWithKey(byteArrayOf(), 2)) {
            delay(700L)
            true
        }
        getSceneDesc().update(
            if (ScenesManager.Companion.getInstance().isCleaned()) {
                StringDecoder.decodeString(byteArrayOf(), 5)
            } else {
                // Unlike createCache, the first argument here is fixed at 0L, and only the second
                // is random, from 400 to 700.
                formatSizeDesc(0L, (400L..700L).random(Random))
            }
        )
        return SectionData(
            title = Base64Decoder.decodeWithKey(byteArrayOf(), 251),
            subTitle = "",
            tasks = arrayListOf(cleanTask, normalTask, asyncTask)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The list from super is changed in place and then returned. The five ids are appended
        // after the base ids, and duplicates are kept.
        val baseExcluded = super.getExcludedIds()
        val newExcluded = listOf(24, 1, 10, 8, 16)
        baseExcluded.addAll(newExcluded)
        return baseExcluded
    }

    override fun needsPermission(): Boolean {
        // Always true, whatever the state of the device.
        return true
    }

    override fun getIconRes(): Int {
        return SceneResources.ic_hortvideo_function
    }
}
