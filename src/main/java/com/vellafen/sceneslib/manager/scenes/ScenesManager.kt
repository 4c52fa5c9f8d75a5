/*
 * Keeps one landing per scene type in an insertion-ordered map, and a later registration for the
 * same type replaces the earlier one. The many lookup and start methods are aliases. Each lookup
 * is the map read. Each start returns the landing's show result, or false when no landing is
 * registered for that type. The flags and mainType are plain state that callers set, and the speed
 * and clean checks read only mainType, not the map.
 */
package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scenes.landing.SceneLandingBase
import com.vellafen.sceneslib.entity.ScenesLandingStyle

/** Holds the scenes registered by type and starts their landing pages; one instance, made by ScenesManagerFactory. */
class ScenesManager {
    private val sceneMap = LinkedHashMap<Int, SceneLandingBase>()

    /** The app's main mode: DEFAULT (clean) or SPEED; SceneLandingBase reads its ordinal. */
    var mainType: ScenesLandingStyle = ScenesLandingStyle.DEFAULT

    var skipScene: Boolean = false
    var enabled: Boolean = true
    var guideEnabled: Boolean = false
    var vipPriv: Boolean = false
    var cleaned: Boolean = false
    var optimized: Boolean = false
    var oneKeyCleanMode: Boolean = false

    fun register(scene: SceneLandingBase) {
        // The key comes from the scene's own cache type, while addScenes takes its key from the
        // caller.
        sceneMap[scene.getCache().type] = scene
    }

    fun addScenes(type: Int, scene: SceneLandingBase) {
        sceneMap[type] = scene
    }

    /**
     * Returns the map itself behind a read-only type, so later registrations show up in it.
     */
    fun getSceneMap(): Map<Int, SceneLandingBase> = sceneMap

    fun getScenesLandingMap(): Map<Int, SceneLandingBase> = sceneMap

    fun findById(type: Int): SceneLandingBase? = sceneMap[type]

    fun getScene(type: Int): SceneLandingBase? = sceneMap[type]

    fun getLanding(type: Int): SceneLandingBase? = sceneMap[type]

    fun startScene(context: Context, type: Int): Boolean = getLanding(type)?.show(context) ?: false

    fun startScenes(context: Context, type: Int): Boolean = startScene(context, type)

    fun launch(context: Context, type: Int): Boolean = startScene(context, type)

    fun launchScene(context: Context, type: Int): Boolean = startScene(context, type)

    fun showCleanUI(context: Context, from: Int): Boolean = startScene(context, from)

    /** A scene's page has ended: its landing reports the result. */
    fun finishScene(context: Context, type: Int) {
        // context is not used, and the landing gets a null result.
        getLanding(type)?.onResult(null)
    }

    fun isEnabled(): Boolean = enabled

    fun isGuideEnabled(): Boolean = guideEnabled

    fun isVipPriv(): Boolean = vipPriv

    fun isCleaned(): Boolean = cleaned

    fun isOptimized(): Boolean = optimized

    fun isOneKeyCleanMode(): Boolean = oneKeyCleanMode

    fun isSpeedMode(): Boolean = mainType == ScenesLandingStyle.SPEED

    fun hasSpeedScene(): Boolean = isSpeedMode()

    fun hasCleanScene(): Boolean = !isSpeedMode()

    companion object {
        // Built once, on first read, by ScenesManagerFactory through lazy's default synchronized
        // mode. The Java getter is named instance, and the three static getters return the same
        // object.
        @get:JvmName("instance")
        val instance: ScenesManager by lazy(ScenesManagerFactory)

        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun manager(): ScenesManager = instance

        @JvmStatic
        fun getManager(): ScenesManager = instance
    }
}
