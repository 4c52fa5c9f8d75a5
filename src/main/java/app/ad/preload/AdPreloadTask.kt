package app.ad.preload

import app.ad.banner.DefaultLabel
import ad.config.AdParam
import ad.config.AdRequest
import app.ad.loader.AbstractAdLoader
import app.ad.model.AdResult
import app.codec.base64.ByteStringDecoder
import app.content.model.ResultCallback2
import app.util.text.BuilderDecoder
import ad.loader.manager.AdLoadManager
import codec.string.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdPreloadTask(
    val host: AdRequest,
    val adInfo: AdParam,
    val listener: ResultCallback2<AdResult<AdRequest>>?,
) : AbstractAdLoader(host, adInfo) {

    val cacheKey = run {
        val sb = StringBuilder()
        sb.append(ByteStringDecoder.decodeWithKey(byteArrayOf(), 224))
        BuilderDecoder.appendWithSuffix(sb, adInfo.name, ']')
    }

    override fun start() {
        startTimer(60 * 1000L)
        AdLoadManager.getInstance().enqueue(this)
    }

    override fun getRequest(): AdParam = adInfo

    override fun getPriority(): Int = host.slot

    override fun getTimeout(): Int = host.index

    override fun getConfig(): AdRequest = host
    
    override fun release() {
        super.release()
    }

    override fun checkStatus(status: AdStatus, errorMsg: String): Unit {
        when (status.ordinal) {
            4 -> {
                var readyInCache = true
                var resultErrorMsg = ""
                if (loadedAd == null) {
                    val loader = AdPool.getInstance().obtainEntry(adInfo)
                    if (loader == null) {
                        resultErrorMsg = BuilderDecoder.appendWithSuffix(
                            StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 47)), adInfo.name, ']'
                        )
                        readyInCache = false
                    } else {
                        loadedAd = loader
                    }
                }
                val builder = StringBuilder()
                    .append(ByteStringDecoder.decodeWithKey(byteArrayOf(), 197)).append(readyInCache)
                DefaultLabel.info(cacheKey,
                    BuilderDecoder.buildWithDecoded(byteArrayOf(), 77, builder, resultErrorMsg)
                )
                // this path is always reported as LOAD_END
                val externalStatus = AdStatus.LOAD_END.toApiStatus()
                if (externalStatus != null) {
                    listener?.accept(AdResult(host, externalStatus, resultErrorMsg))
                }
                release()
            }

            else -> {
                when (status.ordinal) {
                    8, 9, 10, 11 -> release()
                    else -> Unit
                }

                val externalStatus = status.toApiStatus()
                if (externalStatus != null) {
                    listener?.accept(AdResult(host, externalStatus, errorMsg))
                }
            }
        }
    }
}
