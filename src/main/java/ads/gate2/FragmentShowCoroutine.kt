/*
 * Shows a page for the rule held in the reference: a route handler built from the rule creates a
 * fragment with a heartbeat service, and an activity launcher bound to that handler starts it.
 */
package ads.gate2

import ads.config.model.AppSettings
import app.ads.present.HeartbeatService
import app.di.providers.AppRegistry
import app.launcher.route.ActivityLauncher
import app.launcher.route.SettingKeys
import app.route.fragment.PageRouter
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

/**
 * 使用 HeartbeatService 创建 Fragment 并启动
 */
fun fragmentShow(fetchError: Ref.ObjectRef<Any?>) {
    // The reference must hold a RuleItem; any other value fails this cast.
    val rule = fetchError.element as AppSettings.RuleItem
    val flowPathSpec = PageRouter.FlowPathSpec(
       rule,
        SettingKeys.pathKey
    )
    // If no handler exists for the spec, the show aborts with AdsException code 14.
    val handler = PageRouter.createHandler(flowPathSpec)
        ?: throw AdsException(14, xorDecode(byteArrayOf(), 201))
    val current = fetchError.element as AppSettings.RuleItem
    // A null fragment aborts with code 15, before any launcher is built.
    val fragment = handler.createFragment(current, HeartbeatService(current))
        ?: throw AdsException(15, xorDecode(byteArrayOf(), 82))
    val appComponent = AppRegistry.baseAppComponent
    val context = appComponent.application()
    val launcher = ActivityLauncher(context, fragment)
    launcher.setAction(SettingKeys.pathKey)
    handler.bind(launcher)
    launcher.launch()
}

/**
 * 还原字符串：从尾到头每字节与前一字节异或，首字节与 seed 异或
 */
private fun xorDecode(bytes: ByteArray, seed: Int): String {
    // Walks from the last byte down, so each byte is combined with its predecessor before that
    // predecessor changes; the array is rewritten in place.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor seed).toByte()
    return String(bytes, Charsets.UTF_8)
}
