package com.vellafen.apiimpl.ad

import ad.config.AdParam
import ad.config.AdRequest
import app.ad.callback.AdStatusReporter
import app.ad.callback.view.AdContainer
import app.ad.host.AdHost
import app.ad.host.AdListener
import app.ad.loader.AdLoadTask
import app.ad.model.AdResult
import app.ad.preload.toApiStatus
import app.content.model.ResultCallback
import app.content.model.ResultCallback2
import app.ui.item.binder.ViewFactory
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.lang.ref.SoftReference

/**
 * One banner ad in its host: loads the request's ad slot, opens the loaded ad in the host and tells
 * [callback] each status on the way. The caller may show the loaded ad again in another host.
 */
class AdSession(
    val request: AdRequest,
    val param: AdParam,
    val callback: ResultCallback2<AdResult<AdRequest>>
) : AdListener {

    private val container = AdContainer()

    private var task: AdLoadTask? = null

    /** Takes [host] as the ad's place and starts loading the slot. */
    fun attach(host: AdHost, owner: ViewFactory?, parent: ViewFactory?) {
        container.activityRef = SoftReference(host)
        request.owner = owner
        request.parent = parent
        // The reporter is a raw Java ResultCallback; it takes the task's status and message.
        @Suppress("UNCHECKED_CAST")
        val reporter = AdStatusReporter(this) as ResultCallback<AdStatus, String>
        val loadTask = AdLoadTask(request, param, reporter)
        task = loadTask
        loadTask.start()
    }

    /**
     * The load task's status: the caller is told, then a loaded ad is shown in the host. Once the
     * session has failed or closed, and for the load's end after its result, the caller hears nothing.
     */
    fun notifyStatus(status: AdStatus, msg: String) {
        if (task == null || status == AdStatus.LOAD_END) return
        status.toApiStatus()?.let { callback.accept(AdResult(request, it, msg)) }
        if (status == AdStatus.LOAD_SUCCESS && !open()) {
            notifyStatus(AdStatus.SHOW_FAILED, msg)
        } else if (status == AdStatus.ERROR || status == AdStatus.SHOW_FAILED) {
            close()
        }
    }

    // The loaded ad's view, made with the request's item views, goes into the host; the task hears
    // that it shows.
    private fun open(): Boolean {
        val loadTask = task ?: return false
        val ad = loadTask.loadedAd ?: return false
        return try {
            container.addADView(ad.createView(param.type, container, request.owner, request.parent, loadTask), param.name)
            loadTask.onAdShow(ad.adParam)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun showAd(host: AdHost, card: ViewFactory): Boolean {
        container.activityRef = SoftReference(host)
        request.owner = card
        return open()
    }

    // The item's cards as the first load took them: its own view ([oldCard]) and its fallback ([newCard]).
    override fun swapAd(host: AdHost, oldCard: ViewFactory, newCard: ViewFactory): Boolean {
        request.parent = newCard
        return showAd(host, oldCard)
    }

    override fun close() {
        task?.release()
        task = null
    }
}
