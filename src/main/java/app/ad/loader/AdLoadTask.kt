/*
 * Loads one ad slot through the AdLoadManager singleton and turns the load's outcome into a single
 * result for the callback. start arms the timer and puts the task in the manager's pending queue.
 * When a load ends, checkStatus reports LOAD_SUCCESS if an ad is held or one can be taken from
 * AdPool, and ERROR otherwise. Other statuses pass straight to the callback. Every ad the task
 * takes on gets lock status 1, and release takes the task out of the manager's queues and closes
 * its ad.
 */
package app.ad.loader

import ad.loader.manager.AdLoadManager
import app.ad.banner.DefaultLabel
import app.ad.callback.view.NativeAdLoader
import ad.config.AdParam
import ad.config.AdRequest
import app.ad.manager.NativeAdManager
import app.ad.preload.AdPool
import app.content.model.ResultCallback
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * Loads an ad through [AdLoadManager] and reports its status to [callback].
 */
internal class AdLoadTask(
    override val config: AdRequest,
    override val request: AdParam,
    private val callback: ResultCallback<AdStatus, String>
) : AbstractAdLoader(config, request) {

    private val tag = "${OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 145)}${request.name}]"

    /**
     * The timer starts before queueing, so the timeout also covers time spent waiting in the
     * queue. LOAD_START goes out before the queue is drained.
     */
    override fun start() {
        startTimer(config.timestamp)
        val manager = AdLoadManager.getInstance()
        onStatus(AdStatus.LOAD_START)
        manager.pendingQueue.loaders.add(this)
        manager.drainQueue()
    }

    /**
     * Unlike the base method, this needs a non-null ad with a non-null adParam, or it throws.
     */
    override fun setLoadedAd(ad: NativeAdLoader?) {
        super.setLoadedAd(ad)
        ad!!.adParam!!.setLockStatus(1)
    }

    override fun getPriority() = config.slot

    override fun getTimeout() = config.index

    /**
     * Removes the task from the pending queue and from its creator's queue so the manager no
     * longer holds it. It then closes any held ad's parameter through NativeAdManager.
     */
    override fun release() {
        super.release()
        cancelTimer()
        AdLoadManager.getInstance().run {
            pendingQueue.loaders.remove(this@AdLoadTask)
            getCreator(this@AdLoadTask)?.let { it.adQueue.loaders.remove(this@AdLoadTask) }
        }
        loadedAd?.let {
            val nativeAdManager = NativeAdManager.getInstance()
            it.adParam?.apply {
                nativeAdManager.closeAD(this)
            }
        }
    }

    override fun checkStatus(status: AdStatus, msg: String) {
        DefaultLabel.info(
            tag,
            app.util.text.TextHelpers.appendDecodedAndStr(
                byteArrayOf(), 203,
                StringBuilder()
                    .append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 202))
                    .append(status),
                msg
            )
        )
        // Example: on LOAD_SUCCESS with no held ad and an empty pool, result is false and msg
        // names the slot, so the callback gets ERROR. On LOAD_FAILED in the same case, msg stays
        // empty.
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            // This shadows the parameter, so final results never carry the incoming message.
            var msg = ""
            var result = loadedAd != null
            if (!result) {
                val obtained = AdPool.instance.obtainEntry(request)
                if (obtained == null) {
                    result = false
                    if (status != AdStatus.LOAD_FAILED) {
                        msg = app.util.text.TextHelpers.appendDecoded(
                            byteArrayOf(), 195,
                            StringBuilder()
                                .append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 134))
                                .append(request.name)
                        )
                    }
                } else {
                    // The superclass version is used here, so the lock is set separately on the
                    // next line.
                    super.setLoadedAd(obtained)
                    obtained.adParam!!.setLockStatus(1)
                    result = true
                }
            }

            DefaultLabel.info(
                tag,
                app.util.text.TextHelpers.appendDecodedAndStr(
                    byteArrayOf(), 181,
                    StringBuilder()
                        .append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 27))
                        .append(result),
                    msg
                )
            )
            if (result) {
                callback.onResult(AdStatus.LOAD_SUCCESS, msg)
            } else {
                callback.onResult(AdStatus.ERROR, msg)
            }

        } else {
            // Statuses other than LOAD_SUCCESS and LOAD_FAILED are forwarded unchanged.
            callback.onResult(status, msg)
        }
    }

}
