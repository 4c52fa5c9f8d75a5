/*
 * Sets up a landing scene. createCache builds its SceneInfo from 27 and decoded strings.
 * getExtraInfo returns a section of three suspend tasks in list order: one queries memory info
 * around a background-process kill, and two only wait 700 ms. Each task returns true.
 */
package app.scenes.wechat.clean

import android.app.ActivityManager
import app.codec.base64.Base64Decoder
import app.crash.report.ProcessUtils as MemoryHelper
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import kotlinx.coroutines.delay

class SpeedSceneConfig : SceneLandingBase() {
    override fun createCache(): SceneInfo {
        return SceneInfo(
            27,
            Base64Decoder.decodeWithKey(byteArrayOf(), 157),
            Base64Decoder.decodeWithKey(byteArrayOf(), 252),
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 10),
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 247),
            Base64Decoder.decodeWithKey(byteArrayOf(), 162),
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 254),
            Base64Decoder.decodeWithKey(byteArrayOf(), 215),
            Base64Decoder.decodeWithKey(byteArrayOf(), 236),
            enabled = true
        )
    }

    override fun getExtraInfo(): SectionData? {
        // The order of the add calls sets the order of tasks in the returned section.
        val res = ArrayList<SuspendTask>()
        res.add(
            SuspendTask(Base64Decoder.decodeWithKey(byteArrayOf(), 27)) {
                // Reads memory info before and after killing background processes
                MemoryHelper.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                MemoryHelper.killBackgroundProcesses()
                MemoryHelper.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                true
            }
        )

        res.add(
            SuspendTask(Base64Decoder.decodeWithKey(byteArrayOf(), 172)) {
                // The delay suspends for 700 ms without blocking a thread, then the task reports
                // success.
                delay(700)
                true
            }
        )
        res.add(
            SuspendTask(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 121)) {
                delay(700)
                true
            }
        )
        // The section gets a decoded title, an empty second string and the three tasks.
        return SectionData(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 229), "", res)
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The scene starts from the base class's exclusions and appends to them, and duplicates
        // are not filtered out.
        val res = super.getExcludedIds()
        // The value 27 here matches the first argument passed to SceneInfo in createCache.
        res += listOf(27, 12, 26)
        return res
    }

    override fun getIconRes() = SceneResources.ic__mobilacceleration_function
}
