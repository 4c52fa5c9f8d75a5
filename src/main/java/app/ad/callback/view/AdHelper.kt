/*
 * Logs ad lifecycle callbacks that arrive through ADManager.o00o00o to LogChannel.DEFAULT, and
 * builds each message from decoded text plus describeAd's summary of the ADParam. o0OoO00o turns a
 * status constant into a label and, on a load failure, adds the error code, message, platform and
 * detail. ooooOOo logs success or failure with the AdErrorInfo text, and o0oOOo does nothing. One
 * shared instance is exposed through the lazy instance field.
 */
package app.ad.callback.view

import app.ad.core.sdk.base.LogChannel
import app.ad.core.sdk.log.printLog
import app.codec.build.core.impl.BuilderStrings
import app.codec.text.core.impl.StringDecoder
import app.ad.manager.AdErrorInfo
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import shared.strings.StringTable

class AdHelper : ADManager.o00o00o {
    override fun o00o00o(param: ADParam) {
        LogChannel.DEFAULT.printLog(
            StringTable.decode(byteArrayOf(), 140),
            StringDecoder.decode(byteArrayOf(), 54) + describeAd(param)
        )
    }

    override fun o0OoO00o(param: ADParam, status: Int) {
        // s0 stays empty unless a load failure carries a load error, so other statuses log only
        // their label and number.
        var s0 = ""
        // 广告请求事件通知回调。
        var s = ""
        // 加载失败时拼接错误详情
        if (status == ADParam.ADItemStaus_LoadFail) {
            val mt = param.getLoadError()
            if (mt != null) {
                val sb = StringBuilder()
                sb.append(StringTable.decode(byteArrayOf(), 50))
                // Each error field is added only when it is non-empty, with its own prefix and
                // suffix; detail is last and gets no suffix.
                if (!mt.code.isNullOrEmpty()) {
                    sb.append(StringDecoder.decode(byteArrayOf(), 200))
                    sb.append(mt.code)
                    sb.append(StringDecoder.decode(byteArrayOf(), 55))
                }
                if (!mt.message.isNullOrEmpty()) {
                    sb.append(StringTable.decode(byteArrayOf(), 48))
                    sb.append(mt.message)
                    sb.append(StringDecoder.decode(byteArrayOf(), 66))
                }
                if (!mt.platform.isNullOrEmpty()) {
                    sb.append(StringTable.decode(byteArrayOf(), 181))
                    sb.append(mt.platform)
                    sb.append(StringDecoder.decode(byteArrayOf(), 115))
                }
                if (!mt.detail.isNullOrEmpty()) {
                    sb.append(StringDecoder.decode(byteArrayOf(), 52))
                    sb.append(mt.detail)
                }
                // The assembled builder goes through BuilderStrings.finish, and that result is the
                // text that gets logged.
                s = BuilderStrings.finish(byteArrayOf(89), 4, sb)
                s0 = s
            }
        }
        LogChannel.DEFAULT.printLog(
            StringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 86) + describeAd(param) + " " +
                    (when {
                        // A status with no match gets an empty label but is still logged with its
                        // number in brackets.
                        status == ADParam.ADItemStaus_Loading -> StringTable.decode(byteArrayOf(), 142)
                        status == ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 7)
                        status == ADParam.ADItemStaus_LoadSuccess -> StringTable.decode(byteArrayOf(), 88)
                        status == ADParam.ADItemStaus_LoadUnknow -> StringDecoder.decode(byteArrayOf(), 16)
                        status == ADParam.ADItemStaus_Opening -> StringTable.decode(byteArrayOf(), 49)
                        status == ADParam.ADItemStaus_Opened -> StringTable.decode(byteArrayOf(), 51)
                        status == ADParam.ADItemStaus_Closing -> StringDecoder.decode(byteArrayOf(), 46)
                        status == ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 10)
                        else -> ""
                    }) + "[" + status + "]" + " " + s0
        )
    }

    /**
     * 描述广告
     * @param adParam ADParam?
     */
    fun describeAd(adParam: ADParam?): String = if (adParam == null) StringDecoder.decode(byteArrayOf(), 206) else
        StringTable.decode(byteArrayOf(), 87) + adParam.getPositionName() +
                StringDecoder.decode(byteArrayOf(), 87) + adParam.getType() +
                StringDecoder.decode(byteArrayOf(), 18) + adParam.getStrategyName() +
                StringTable.decode(byteArrayOf(), 205) + adParam.getPlatformName() +
                StringTable.decode(byteArrayOf(), 110) + adParam.getId() +
                StringDecoder.decode(byteArrayOf(), 234) + adParam.getEcpm()

    /**
     * Only ADResult.SUCCESS takes the short branch. Any other result appends ext's message, and a
     * null ext puts the text "null" into the log through string concatenation.
     */
    override fun ooooOOo(param: ADParam, code: ADDefine.ADResult, ext: AdErrorInfo?) {
        if (code == ADDefine.ADResult.SUCCESS) {
            LogChannel.DEFAULT.printLog(
                StringTable.decode(byteArrayOf(), 248),
                StringDecoder.decode(byteArrayOf(), 139) + describeAd(param)
            )
        } else {
            LogChannel.DEFAULT.printLog(
                StringDecoder.decode(byteArrayOf(), 169),
                StringTable.decode(byteArrayOf(), 136) + describeAd(param) +
                        StringDecoder.decode(byteArrayOf(), 246) + ext?.toMessage()
            )
        }
    }

    /**
     * This callback is deliberately ignored.
     */
    override fun o0oOOo(param: ADParam) {
    }

    /**
     * instance is a Lazy, so callers read instance.value; the default lazy mode builds one
     * AdHelper under synchronization.
     */
    companion object {
        // 懒加载单例
        @JvmField
        val instance = lazy { AdHelper() }

        init {
            StringTable.decode(byteArrayOf(), 224)
        }
    }
}
