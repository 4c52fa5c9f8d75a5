/*
 * Keeps one process-wide registry that maps each scene's loader state to that scene. The lazy
 * holder builds the registry on the first getRegistry call. The constructor fills the map with
 * fifteen fixed scenes, and each scene's loader is created and cached while it is registered.
 * Lookups by id then read that map.
 */
package app.scene.registry

import app.news.popup.BatteryPopupProvider
import app.news.popup.CacheTrimTask
import app.news.popup.DelayedPopupProvider
import app.news.popup.HighlightPopupItem
import app.news.popup.HomeTabProvider
import app.news.popup.NewsPopupCacheTask
import app.news.popup.NewsPopupProvider
import app.news.popup.NewsPopupTab
import app.news.popup.NewsPopupTask
import app.news.popup.NoticePopupProvider
import app.news.popup.PopPlugin
import app.news.popup.PowerOutNewsTip
import app.news.popup.TabSpecProvider
import app.news.popup.WifiDisconnectPopup
import app.news.popup.WifiPopupNews
import pageUrl.coroutine.ScopeJob

/**
 * 场景注册中心
 * 管理所有的 [Scene] 实例，提供注册和查询功能
 * 单例模式
 */
class SceneRegistry private constructor() {

    companion object Holder {
        private val instance: SceneRegistry by lazy { SceneRegistry() }

        fun getRegistry() = instance
    }

    /**
     * Declared before init, so this delegate exists when the init block below registers scenes.
     */
    val sceneMap: MutableMap<Int, Scene> by lazy { mutableMapOf() }

    var scheduler: ScopeJob? = null

    /**
     * Registration order decides which scene wins when two loaders report the same state.
     */
    init {
        register(WifiDisconnectPopup())
        register(NewsPopupTab())
        register(NoticePopupProvider())
        register(NewsPopupTask())
        register(BatteryPopupProvider())
        register(DelayedPopupProvider())
        register(NewsPopupProvider())
        register(PowerOutNewsTip())
        register(CacheTrimTask())
        register(NewsPopupCacheTask())
        register(WifiPopupNews())
        register(HomeTabProvider())
        register(TabSpecProvider())
        register(PopPlugin())
        register(HighlightPopupItem())
    }


    /**
     * 注册一个场景
     *
     * @param scene 场景实例
     */
    fun register(scene: Scene) {
        // Keyed by the loader's state, so an equal state replaces the earlier scene, and this call
        // creates and caches the loader.
        sceneMap[scene.getCachedLoader().state] = scene
    }

    /**
     * 根据 ID 获取场景
     *
     * @param id 场景唯一标识
     * @return 对应的场景实例，不存在时返回 null
     */
    fun getScene(id: Int): Scene? = sceneMap[id]
}
