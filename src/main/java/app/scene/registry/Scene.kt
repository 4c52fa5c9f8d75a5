package app.scene.registry

import androidx.fragment.app.Fragment
import app.content.model.ResultCallback
import app.dao2.MenuEntry
import app.dao2.Section
import app.net.cache.feed.R.drawable as DrawableIds
import app.ui.scenes.pre.ScenesPreFragment

/**
 * 场景抽象类
 * 所有具体场景需继承此类并实现 [createLoader] 方法
 */
abstract class Scene {

    /**
     * 缓存的 loader 实例
     */
    private var cachedLoader: MenuEntry? = null

    /**
     * 获取场景图标资源 ID
     */
    open fun getIconRes(): Int = DrawableIds.news_icon_scenes_power_reminder_w

    /**
     * 获取缓存的 [MenuEntry] 实例，不存在则创建新实例并缓存
     */
    fun getCachedLoader(): MenuEntry {
        return cachedLoader ?: createLoader().also { cachedLoader = it }
    }

    // The loader and the icon under the names that the battery page reads them by.
    val record: MenuEntry get() = getCachedLoader()

    val imageRes: Int get() = getIconRes()

    /** Marks the loader as answered: the page was confirmed. */
    fun markShown() {
        getCachedLoader().showPrompt = true
    }

    /**
     * 创建 Fragment 实例（委托给 [ScenesPreFragment.newInstance]）
     *
     * @param callback 回调
     * @return Fragment 实例
     */
    open fun createFragment(callback: app.content.model.ResultCallback<Fragment, Boolean>): Fragment {
        return ScenesPreFragment.newInstance(callback)
    }

    /**
     * 创建具体的 [MenuEntry] 加载器
     * 子类必须实现此方法
     *
     * @return MenuEntry 实例
     */
    abstract fun createLoader(): MenuEntry

    /**
     * 获取覆盖层信息
     */
    open fun getOverlay(): Section? = null

    /**
     * 检查场景是否可用，默认返回 false
     */
    open suspend fun checkAvailable(param: Any? = null): Boolean = false

    /**
     * 是否可见，默认返回 true
     */
    open fun isVisible(param: Any?): Boolean = true
}
