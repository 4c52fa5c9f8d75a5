/*
 * Defines one scene on top of SceneLandingBase through five overrides: its info record, excluded
 * ids, a section of timed tasks, default endpoints and an icon. Every text value is decoded at
 * call time from an empty byte array and an integer argument, using one of two decoders. The class
 * keeps no fields, so each call builds fresh objects.
 */
package com.app.sceneslib.manager.scenes.model

import codec.text.ByteStringDecoder
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import com.vellafen.sceneslib.entity.SceneCategory
import com.support.text.codec.cipher.StringCipher
import kotlinx.coroutines.delay

class SingleSpeedScenes : SceneLandingBase() {

    /**
     * The id 26 given here is also one of the ids getExcludedIds appends.
     */
    override fun createCache(): SceneInfo =
        SceneInfo(
            26,
            ByteStringDecoder.decode(byteArrayOf(), 14),
            ByteStringDecoder.decode(byteArrayOf(), 211),
            ByteStringDecoder.decode(byteArrayOf(), 187),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 214),
            StringCipher.decode(byteArrayOf(), 174),
            ByteStringDecoder.decode(byteArrayOf(), 152),
            StringCipher.decode(byteArrayOf(), 197),
            category = SceneCategory.CLEANER,
            note = ByteStringDecoder.decode(byteArrayOf(), 184),
            enabled = true,
        )

    /**
     * 描述：获取不需要执行场景的id集合
     *
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // Appends without a duplicate check, so if the parent list already holds 26 or 4, that id
        // appears twice.
        list.addAll(
            listOf(26, 4)
        )
        return list
    }

    /**
     * 描述：三个任务，各等待700毫秒后返回成功
     *
     */
    override fun getExtraInfo(): SectionData {
        val list = mutableListOf<SuspendTask>()
        list.add(
            SuspendTask(ByteStringDecoder.decode(byteArrayOf(), 90)) {
                // Each task suspends 700 ms and then returns true regardless of outcome; run one
                // after another, the three take about 2.1 s.
                delay(700)
                true
            }
        )
        list.add(
            SuspendTask(ByteStringDecoder.decode(byteArrayOf(), 78)) {
                delay(700)
                true
            }
        )
        list.add(
            SuspendTask(ByteStringDecoder.decode(byteArrayOf(), 253)) {
                delay(700)
                true
            }
        )
        // The tasks are passed in the order added, with an empty string as the second argument.
        return SectionData(StringCipher.decode(byteArrayOf(), 3), "", list)
    }

    override fun defaultEndpoints(): NetworkEndpoints =
        NetworkEndpoints("", StringCipher.decode(byteArrayOf(), 226), null, IntPair(0, 35), null)

    override fun getIconRes(): Int = SceneResources.ic__signaloptimization_function


}
