package ads.loader.fragment

import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.route.fragment.PageRouter
import app.route.fragment.RouteHandler
import app.launcher.route.ActivityLauncher
import app.launcher.route.SettingKeys
import ads.gate.ModuleRegistry
import app.ads.sdk.model.scene.record.SceneRecord
import app.common.base.util.di.registry.AppComponentHolder
import app.codec.base64.Base64Decoder
import strings.codec.TextDecoder

/**
 * 加载 Fragment 广告的挂起逻辑：查找处理器、创建 Fragment、绑定并启动启动器，随后在模块作用域内触发页面同步。
 */
class FragmentAdCoroutine(
    private val host: AdLoader,
    private val request: SceneRecord.AdRequest,
    private val resultRef: Ref.ObjectRef<*>,
    private val adRef: Ref.ObjectRef<*>,
    private val loader: PageSync.ClockFetcher
) {
    suspend fun run() {
        val actionSettings: String = SettingKeys.actionKey
        val pageId = resultRef.element as String
        val isKeyMatched = (adRef.element as SceneRecord).getKey() == Base64Decoder.decodeWithKey(byteArrayOf(), 140)
        val handler: RouteHandler = PageRouter.createHandler(
            PageRouter.FlowPathSpec(request, actionSettings, pageId, isKeyMatched)
        ) ?: run {
            host.logger.warn(
                Base64Decoder.decodeWithKey(byteArrayOf(), 246) + request.getId() + TextDecoder.decode(byteArrayOf(), 231)
            )
            throw AdsException(51, TextDecoder.decode(byteArrayOf(), 7) + request.getId())
        }
        val provider = ActivityLoaderComponent(request)
        val fragment = handler.createFragment(request, provider) ?: run {
            host.logger.warn(
                Base64Decoder.decodeWithKey(byteArrayOf(), 181) + request.getId() + Base64Decoder.decodeWithKey(byteArrayOf(), 201)
            )
            throw AdsException(61, TextDecoder.decode(byteArrayOf(), 101) + request.getId())
        }
        val prefix = Base64Decoder.decodeWithKey(byteArrayOf(), 153) + request.getId() + ' '
        // 逐字节与前一字节异或，首字节与固定值异或，还原日志后缀
        val suffixBytes = byteArrayOf()
        var index = 17
        while (index >= 1) {
            suffixBytes[index] = (suffixBytes[index].toInt() xor suffixBytes[index - 1].toInt()).toByte()
            index--
        }
        suffixBytes[0] = (153 xor suffixBytes[0].toInt()).toByte()
        host.logger.info(
            prefix + String(suffixBytes, Charsets.UTF_8)
        )
        val application = AppComponentHolder.baseAppComponent.getApplication()
        val launcher = ActivityLauncher(application, fragment)
        launcher.setAction(SettingKeys.actionKey)
        handler.bind(launcher)
        launcher.launch()
        ModuleRegistry.Companion.getInstance().scope.launch {
            PageSync.syncer.sync(false)
        }
    }
}
