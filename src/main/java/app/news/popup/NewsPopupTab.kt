/*
 * Provides a news popup scene: an icon, a TabModel describing the page, a Fragment from
 * ScenesFragment and an overlay Section of actions. The fragment reports through a
 * ProgressCallback, which stores the reported integer in tabType before passing the fragment and
 * flag on to the caller's callback.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.codec.ByteDecoder
import app.content.model.ProgressCallback
import app.content.model.ResultCallback
import app.crash.report.ProcessUtils
import app.dao2.NamedCallback
import app.dao2.Section
import app.dao2.TabModel
import app.net.cache.feed.DrawableIds
import app.scene.registry.Scene
import app.scenes.batterypre.ScenesFragment
import app.text.codec.decodeWithKey
import kotlinx.coroutines.delay

/**
 * [NewsPopupTab]
 *
 * 新闻弹窗页签
 */
class NewsPopupTab : Scene() {

    /**
     * 页签类型，由页签内容回调更新
     */
    @JvmField
    var tabType = 1

    /**
     * 页签类型
     */
    fun getType(): Int {
        return tabType
    }

    /**
     * 图标资源ID
     */
    override fun getIconRes(): Int {
        return DrawableIds.news_tp__pop_danliangxj;
    }

    /**
     * 获取页签信息
     */
    override fun createLoader(): TabModel {
        // The model is built from fixed arguments on every call, so each caller receives its own
        // fresh instance.
        val loaderModel = TabModel(
            5,
            decodeWithKey(byteArrayOf(), 103),
            decodeWithKey(byteArrayOf(), 142),
            "",
            ByteDecoder.decodeString(byteArrayOf(), 241),
            ByteDecoder.decodeString(byteArrayOf(), 101),
            ByteDecoder.decodeString(byteArrayOf(), 153),
            ByteDecoder.decodeString(byteArrayOf(), 94),
            ByteDecoder.decodeString(byteArrayOf(), 218)
        ).apply {
            // Set inside apply, so state is already in place when the model is returned.
            state = 17
        }

        loaderModel.setNote("")

        return loaderModel
    }

    /**
     * 操作项列表
     */
    fun buildItems(): List<NamedCallback> {
        // Each call returns a new list holding two actions, each a suspending lambda that reports
        // true once its 700 ms delay ends.
        return mutableListOf<NamedCallback>().apply {
            add(NamedCallback(
                ByteDecoder.decodeString(byteArrayOf(), 169),
                {
                    // Runs before the delay, so the pause comes after the processes are killed.
                    ProcessUtils.killBackgroundProcesses()
                    delay(700)
                    true
                }
            ))
            add(NamedCallback(
                decodeWithKey(byteArrayOf(), 163),
                {
                    delay(700)
                    true
                }
            ))
        }
    }

    /**
     * 创建页签内容
     * [callback] 接收页签内容的结果回调
     */
    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        return ScenesFragment.newInstance(object : ProgressCallback<Fragment, Boolean, Int> {
            override fun onProgress(p1: Fragment?, p2: Boolean?, p3: Int?) {
                // All three reported values must be non-null, because !! throws otherwise; tabType
                // is written first, so it already holds the new value when the caller's callback
                // runs.
                tabType = p3!!
                callback.onResult(p1!!, p2!!)
            }
        })
    }

    /**
     * 悬浮窗内容
     */
    override fun getOverlay(): Section {
        val entries = mutableListOf<NamedCallback>()

        when (tabType) {
            2 -> {
                entries.addAll(buildItems())
            }

            else -> {
                entries.addAll(buildItems())
            }
        }

        // Entries is passed as the section's action list.
        return Section(
            ByteDecoder.decodeString(byteArrayOf(), 98),
            "",
            entries
        )
    }
}
