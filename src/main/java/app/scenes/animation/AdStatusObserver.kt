/*
 * Receives AdStatus values for a scene and acts on them by their ordinal. It first logs the
 * caller's logTag and the status. Status 3 stores a text flag and status 4 a text value, each
 * keyed by the scene type's string form. Status 6 reports an event carrying the scene type and
 * then tells the callback true. Status 7 only tells the callback true. A null status and any other
 * ordinal are logged and nothing more happens.
 */
package app.scenes.animation

import app.content.model.ResultCallback2
import app.debug.EventDispatcher as LogEventReporter
import app.netmonitor.util.LogHelper
import app.storage4.PrefsStore
import app.util.common.CommonCalls
import app.util.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态观察者
 * 用于处理广告状态回调
 *
 */
class AdStatusObserver<T>(
    private val viewModelHolder: ScenesViewModel,
    private val logTag: String,
    private val callback: ResultCallback2<Boolean>
) : ResultCallback2<T> {
    
    /**
     * 处理广告状态变化
     * 根据不同的广告状态执行不同的操作
     *
     * @param value 广告状态值，类型为AdStatus，使用T类型是为了兼容ResultCallback接口的泛型要求
     */
    override fun accept(value: T) {
        // 将泛型值转换为AdStatus类型，ResultCallback接口要求使用泛型，但实际传入的是AdStatus
        val adStatus = value as AdStatus?
        
        // 记录广告状态日志
        val tag = TextDecoder.decode(byteArrayOf(), 182)
        // 就地解码日志前缀：逐字节与前一字节异或，首字节与固定值异或
        val prefixBytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        prefixBytes[0] = (220 xor prefixBytes[0].toInt()).toByte()
        // A null status is still logged, printed as "null", before the null check below.
        LogHelper.logDebug(
            tag,
            String(prefixBytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 224) + logTag +
                TextDecoder.decode(byteArrayOf(), 43) + adStatus
        )
        
        // 根据广告状态执行不同的操作
        if (adStatus != null) {
            // The branches depend on the declaration order of AdStatus; reordering or inserting
            // constants changes which branch runs.
            when (adStatus.ordinal) {
                3 -> {
                    // The preference key is the scene type as text, so scenes of the same type
                    // share this flag.
                    PrefsStore.instance.putTextFlag(viewModelHolder.sceneInfo().type.toString())
                }

                4 -> {
                    // Keyed by the same scene type text as the flag in the branch above.
                    PrefsStore.instance.putTextValue(viewModelHolder.sceneInfo().type.toString())
                }

                6 -> {
                    val number = viewModelHolder.sceneInfo().type
                    // 构建额外参数
                    val additionalParams = CommonCalls.newParamsMap(
                        byteArrayOf(), 224,
                        number
                    )
                    // The scene type is also stored under a second key, besides the one given to
                    // newParamsMap.
                    additionalParams[TextDecoder.decode(byteArrayOf(), 243)] = number

                    // 上报事件
                    CommonCalls.reportEvent(
                        byteArrayOf(), 40,
                        LogEventReporter, additionalParams
                    )

                    // The callback fires only after the event report call returns, so if the
                    // report throws, the callback is skipped.
                    callback.accept(true)
                }

                7 -> {
                    // Status 7 gives the same true result as status 6, but without a report or
                    // stored preference.
                    callback.accept(true)
                }
            }
        }
    }
}
