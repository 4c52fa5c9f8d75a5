/*
 * Runs one preload for an AdRequest and AdParam pair as an AbstractAdLoader and reports to an
 * optional callback. start arms a timer and then queues the task with AdLoadManager. checkStatus
 * receives loader statuses. On ordinal 4 it makes sure an ad is at hand, taking one from AdPool
 * when loadedAd is still null, reports success or error and releases the task. On ordinals 8 to 11
 * it releases the task, and every status other than ordinal 4 is mapped through toApiStatus before
 * reaching the callback.
 */
package app.ad.preload

import app.ad.banner.DefaultLabel
import ad.config.AdParam
import ad.config.AdRequest
import app.ad.loader.AbstractAdLoader
import app.ad.model.AdResult
import app.codec.base64.ByteStringDecoder
import app.content.model.ResultCallback2
import app.log3.AdLogger
import app.util.text.BuilderDecoder
import ad.loader.manager.AdLoadManager
import codec.string.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiAdStatus

internal class AdPreloadTask(
    val host: AdRequest,
    val adInfo: AdParam,
    val listener: ResultCallback2<AdResult<AdRequest>>?,
) : AbstractAdLoader(host, adInfo) {

    /**
     * Built once at construction from a decoded prefix, the ad name and a closing bracket. It
     * serves as the log tag in checkStatus.
     */
    val cacheKey = run {
        val sb = StringBuilder()
        sb.append(ByteStringDecoder.decodeWithKey(byteArrayOf(), 224))
        BuilderDecoder.appendWithSuffix(sb, adInfo.name, ']')
    }

    override fun start() {
        startTimer(60 * 1000L)
        AdLoadManager.getInstance().enqueue(this)
    }

    /**
     * Priority and timeout are taken straight from the host's slot and index, with no conversion.
     */
    override fun getPriority(): Int = host.slot

    override fun getTimeout(): Int = host.index

    override fun release() {
        super.release()
    }

    override fun checkStatus(status: AdStatus, errorMsg: String): Unit {
        when (status.ordinal) {
            4 -> {
                var readyInCache = true
                var resultErrorMsg = ""
                // An ad already set on loadedAd is kept; the pool is asked only when none is
                // there.
                if (loadedAd == null) {
                    val loader = AdPool.getInstance().obtainEntry(adInfo)
                    // Neither the pool nor ADManager had an ad, so the error text carries the ad
                    // name and the result becomes a failure.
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
                AdLogger.info(
                    DefaultLabel, cacheKey,
                    BuilderDecoder.buildWithDecoded(byteArrayOf(), 77, builder, resultErrorMsg)
                )
                // the load's end: loaded when an ad is at hand, else failed
                val externalStatus = (if (readyInCache) AdStatus.LOAD_END else AdStatus.LOAD_FAILED).toApiStatus()
                // LOAD_END maps to LOAD_SUCCESS and LOAD_FAILED maps to ERROR, so this check
                // always passes here; resultErrorMsg stays empty on success.
                if (externalStatus != null) {
                    listener?.accept(AdResult(host, externalStatus, resultErrorMsg))
                }
                // The task is released after the callback, whichever way the load ended.
                release()
            }

            else -> {
                when (status.ordinal) {
                    // These ordinals release the task before the listener is told, so the callback
                    // runs on an already released task.
                    8, 9, 10, 11 -> release()
                    else -> Unit
                }

                // Statuses that map to null reach no listener, although the release above may
                // still have run.
                val externalStatus = status.toApiStatus()
                if (externalStatus != null) {
                    listener?.accept(AdResult(host, externalStatus, errorMsg))
                }
            }
        }
    }
}

// The loader's status as the callers' status (com.vellafen.api.biz…AdStatus); null for the steps
// that callers are not told of (NORMAL, EXPOSED, CLOSED: CLOSE is told already).
internal fun AdStatus.toApiStatus(): ApiAdStatus? = when (this) {
    AdStatus.LOAD_START -> ApiAdStatus.LOAD_START
    // Both loaded states collapse into one, so callers cannot tell a pool hit from a fresh load.
    AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END -> ApiAdStatus.LOAD_SUCCESS
    AdStatus.SHOW_SUCCESS -> ApiAdStatus.SHOW_SUCCESS
    AdStatus.CLICK -> ApiAdStatus.CLICK
    AdStatus.REWARD -> ApiAdStatus.REWARD
    AdStatus.CLOSE -> ApiAdStatus.CLOSE
    // Three failure kinds share ERROR, and only the error message tells them apart.
    AdStatus.LOAD_FAILED, AdStatus.ERROR, AdStatus.SHOW_FAILED -> ApiAdStatus.ERROR
    AdStatus.NORMAL, AdStatus.EXPOSED, AdStatus.CLOSED -> null
}
