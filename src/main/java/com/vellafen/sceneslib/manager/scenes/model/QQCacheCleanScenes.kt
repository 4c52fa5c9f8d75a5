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

    var taskList = mutableListOf<SuspendTask>()

    override fun needsPermission(): Boolean = true

    override fun createCache() = SceneInfo(
        type = 101,
        sceneKey = TextDecoder.decode(byteArrayOf(), 80),
        sourcePath = StringCipher.decode(byteArrayOf(), 29),
        title = StringCipher.decode(byteArrayOf(), 62),
        subtitle = "",
        iconUrl = StringCipher.decode(byteArrayOf(), 224),
        description = StringCipher.decode(byteArrayOf(), 87),
        summary = StringCipher.decode(byteArrayOf(), 87),
        label = "",
        items = onFinish
    )

    override fun getExtraInfo(): SectionData {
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

    override fun defaultEndpoints() = NetworkEndpoints(
        baseUrl = "",
        alternateUrl = TextDecoder.decode(byteArrayOf(), 158),
        primaryRoute = null,
        backupRoute = IntPair(0, 108),
        startRoute = IntPair(108, 168)
    )

    override fun getIconRes() = SceneResources.ic_qq_function

    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        onFinish?.invoke()
        activity.finish()
    }
}
