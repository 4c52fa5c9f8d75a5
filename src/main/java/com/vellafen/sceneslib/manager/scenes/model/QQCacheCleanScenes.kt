/*
 * Defines a landing scene on SceneLandingBase that hands the base class fixed configuration and a
 * list of three suspend tasks. The base class reads cache info, section data and endpoints through
 * these overrides. getExtraInfo fills taskList only when it is empty, so later calls return the
 * same list. Showing the landing builds no view: it calls the optional onFinish callback and then
 * closes the activity.
 */
package com.vellafen.sceneslib.manager.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import codec.text.TextDecoder
import app.res.anim.SceneResources
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.scenes.landing.SceneLandingBase
import com.strings.codec.cipher.impl.StringCipher

class QQCacheCleanScenes(
    private val onFinish: (() -> Unit)? = null
) : SceneLandingBase() {

    /**
     * Public and mutable, and it keeps its entries between calls. If other code adds entries
     * first, the isEmpty check skips the three defaults.
     */
    var taskList = mutableListOf<SuspendTask>()

    override fun needsPermission(): Boolean = true

    override fun createCache() = SceneInfo(
        appScene = 101,
        paramKey = TextDecoder.decode(byteArrayOf(), 80),
        landingScene = StringCipher.decode(byteArrayOf(), 29),
        icon = StringCipher.decode(byteArrayOf(), 62),
        downloadUrl = "",
        downloadTitle = StringCipher.decode(byteArrayOf(), 224),
        iconLanding = StringCipher.decode(byteArrayOf(), 87),
        vpnKey = StringCipher.decode(byteArrayOf(), 87),
        vpnUrl = "",
        onFunctionFinish = onFinish
    )

    override fun getExtraInfo(): SectionData {
        // Guards against duplicates: the first call adds three tasks, and a second call finds
        // three entries and returns them unchanged.
        if (taskList.isEmpty()) {
            // each task waits briefly and then reports success
            taskList.add(SuspendTask(TextDecoder.decode(byteArrayOf(), 102)) {
                delay(700L)
                true
            })
            taskList.add(SuspendTask(TextDecoder.decode(byteArrayOf(), 123)) {
                delay(700L)
                true
            })
            taskList.add(SuspendTask(TextDecoder.decode(byteArrayOf(), 66)) {
                delay(700L)
                true
            })
        }
        return SectionData(TextDecoder.decode(byteArrayOf(), 68), "", taskList)
    }

    /**
     * The two index pairs meet at 108, which ends the short pair and starts the long one.
     */
    override fun defaultEndpoints() = NetworkEndpoints(
        title = "",
        desc = TextDecoder.decode(byteArrayOf(), 158),
        banner = null,
        shortIndex = IntPair(0, 108),
        longIndex = IntPair(108, 168)
    )

    override fun getIconRes() = SceneResources.ic_qq_function

    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        // The callback runs before finish, while the activity is still open. The same callback is
        // also passed as onFunctionFinish in createCache.
        onFinish?.invoke()
        activity.finish()
    }
}
