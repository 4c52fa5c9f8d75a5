/*
 * Turns the rule item held in the shared reference into a shown page: PageRouter picks a handler
 * for it, the handler builds a Fragment paired with a HeartbeatService for the same item, and an
 * ActivityLauncher hosting that Fragment is bound to the handler and launched. A missing handler
 * or Fragment stops the flow with an AdsException carrying code 14 or 15.
 */
package ads.fragment.loader

import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref
import ads.config.model.AppSettings
import app.ads.present.HeartbeatService
import app.launcher.route.ActivityLauncher
import app.launcher.route.SettingKeys
import app.route.fragment.PageRouter
import app.base.common.di.component.registry.AppRegistry

/**
 * 为广告数据选择处理器并创建 Fragment，然后通过页面启动器展示。
 */
class FragmentAdLauncher(private val elementRef: Ref.ObjectRef<Any?>) {
    fun launch() {
        // elementRef.element must hold an AppSettings.RuleItem; it is cast again at each use, so
        // any other value fails the cast before a handler is looked up.
        val launcher = PageRouter.createHandler(
            PageRouter.FlowPathSpec(
                elementRef.element as AppSettings.RuleItem,
                SettingKeys.sizeKey
            )
        )
            ?: throw AdsException(
                14,
                run {
                    // 逐字节与前一字节异或还原提示文本，首字节再与固定值异或
                    val bytes = byteArrayOf()
                    // The loop runs from the last index down to 1, so each byte is combined with
                    // its neighbour's still unchanged value before index 0 gets its own key.
                    var index = 23
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 201).toByte()
                    String(bytes, Charsets.UTF_8)
                }
            )
        val fragment = launcher.createFragment(
            elementRef.element as AppSettings.RuleItem,
            HeartbeatService(elementRef.element as AppSettings.RuleItem)
        )
            ?: throw AdsException(
                15,
                run {
                    val bytes = byteArrayOf()
                    var index = 17
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 82).toByte()
                    String(bytes, Charsets.UTF_8)
                }
            )
        val activityLauncher = ActivityLauncher(AppRegistry.baseAppComponent.application(), fragment)
        activityLauncher.setAction(SettingKeys.pathKey)
        launcher.bind(activityLauncher)
        activityLauncher.launch()
    }
}
