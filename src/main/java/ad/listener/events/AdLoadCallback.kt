/*
 * Logs each stage of one ad load under a tag built from adInfo.name and starts a countdown of
 * timeoutMillis (30000 ms by default) as soon as the object is built. On success it can cache a
 * NativeAdLoader in AdPool and then notifies LOAD_SUCCESS. On timeout it reports LOAD_FAILED with
 * a reason and then LOAD_END. On finish it reports failure when showSucceededFlag is unset,
 * reports LOAD_END and cancels the timer.
 */
package ad.listener.events

import app.ad.callback.view.NativeAdLoader
import app.ad.config.AdSourceMapper
import app.ad.preload.AdPool
import com.app.base.ad.core.AdLogger
import ad.config.AdParam
import com.app.base.ad.log.info
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.ad.manager.AdErrorInfo
import com.sdk.ad.core.listener.AdEventListener
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import com.vimedia.ad.common.ADParam

/**
 * 广告加载过程的生命周期监听与超时兜底
 */
open class AdLoadCallback(
    private val adInfo: AdParam,
    private val timeoutMillis: Long = 30000L // 默认超时时间 30 秒
) : AdListener(), AdEventListener {

    // 日志 TAG
    private val TAG = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 78) + adInfo.name + ']'

    // 使用定时器处理超时
    init {
        // The countdown runs from construction, not from the start of a request, so the full
        // timeout covers everything until onFinish cancels it.
        startTimer(timeoutMillis)
    }

    /**
     * 打印日志
     */
    open fun logStart() {
        AdLogger.info(TAG, TextHelpers.appendDecoded(byteArrayOf(), 75, StringBuilder().append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 64)).append(elapsedSinceStart())))
    }

    /**
     * 广告的所有阶段事件回调，做为日志调试用
     */
    override fun onAdEvent(param: ADParam?, error: AdErrorInfo?) {
        // A null param still produces a log line, with a fixed text in place of the position,
        // type, strategy, platform, id and ecpm fields.
        val paramInfo = if (param == null) {
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 85)
        } else {
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 61) + param.positionName + Base64Decoder.decodeWithKey(byteArrayOf(), 204) + param.type + Base64Decoder.decodeWithKey(byteArrayOf(), 253) + param.strategyName + Base64Decoder.decodeWithKey(byteArrayOf(), 146) + param.platformName + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 68) + param.id + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 224) + param.ecpm
        }
        // When error is null, error?.describe() is null and string concatenation writes it as the
        // text "null".
        AdLogger.info(
            TAG,
            Base64Decoder.decodeWithKey(byteArrayOf(), 124) +
                    paramInfo +
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 181) +
                    error?.describe()
        )
    }

    override fun onLoadSuccess(param: ADParam?) {
        val logInfo = TextHelpers.appendDecoded(byteArrayOf(), 202, StringBuilder().append(Base64Decoder.decodeWithKey(byteArrayOf(), 238)).append(elapsedSinceStart()))
        AdLogger.info(TAG, logInfo)
        // Pooling needs a non-null param and a source mapper that enables this ad, and the entry
        // is keyed by adInfo.value. LOAD_SUCCESS is notified below in every case.
        param?.let {
            if (AdSourceMapper.isEnabled(adInfo)) {
                AdSourceMapper.applyStatus(it, AdStatus.LOAD_SUCCESS)
                val bean = NativeAdLoader(adInfo, it)
                AdPool.getInstance().addEntry(adInfo.value, bean)
            }
        }
        notifyStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onTimeout() {
        AdLogger.info(TAG, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 159))
        // The failure and its reason are dispatched before LOAD_END, so listeners see the failure
        // first.
        dispatchStatus(AdStatus.LOAD_FAILED, Base64Decoder.decodeWithKey(byteArrayOf(), 57))
        notifyStatus(AdStatus.LOAD_END)
    }

    override fun onFinish() {
        val logInfo = TextHelpers.appendDecodedText(byteArrayOf(), 217, StringBuilder().append(Base64Decoder.decodeWithKey(byteArrayOf(), 224)).append(elapsedSinceStart()))
        AdLogger.info(TAG, logInfo)
        // The load counts as failed here only if showSucceededFlag was never set. LOAD_END follows
        // in both cases, and the timer is cancelled last.
        if (!showSucceededFlag.get()) {
            notifyStatus(AdStatus.LOAD_FAILED)
        }
        notifyStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    open fun logResult(error: AdErrorInfo) {
        AdLogger.info(TAG, Base64Decoder.decodeWithKey(byteArrayOf(), 127) + error.describe())
    }
}
