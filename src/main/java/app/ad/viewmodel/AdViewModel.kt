/*
 * Performs the action for a media item, chosen by the item's type. handleAction first clears a set
 * position or url, saves any pending items as a timestamped Playlist and posts the action type. It
 * then handles type 0 inline and types 1 to 5 in navigateByType. Types 0 to 3 each check one
 * session config flag, then broadcast, route or toast; types 4 and 5 log an event and navigate
 * unconditionally.
 */
package app.ad.viewmodel

import android.content.Context
import android.content.Intent
import app.broadcast.BroadcastSender
import app.codec.base64.Base64Decoder
import app.codec.calls.EncodedCalls
import app.config.online.SessionManager
import app.content.model.ResultCallback2
import app.debug.EventDispatcher
import app.di.ComponentHolder
import app.lifecycle.SingleLiveEvent
import app.log.Logger
import app.media.model.MediaItem2
import app.media.model.Playlist
import app.network.navigateWithExtra
import app.ui.base.binding.EventViewModel
import app.ui.common.view.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import swipeBackLayout.ByteDecoder

class AdViewModel(
    private val repository: ComponentHolder
) : EventViewModel() {

    /**
     * When null, handleAction skips saving a Playlist but still resets the item and posts to
     * positionLiveData.
     */
    private var pendingItems: List<MediaItem2>? = null

    val itemsLiveData = SingleLiveEvent<List<Any>>()
    /**
     * Receives the actionType argument, not the item's position, whenever handleAction resets an
     * item.
     */
    val positionLiveData = SingleLiveEvent<Int>()
    val adStatusLiveData: ResultCallback2<AdStatus> = AdStatusObserver

    companion object {
        const val NO_TYPE = 0

        init {
            ByteDecoder.decode(byteArrayOf(), 138)
        }
    }

    fun handleAction(
        context: Context,
        actionType: Int,
        item: MediaItem2
    ) {
        // 重置数据
        if (item.position != 0 || item.url.isNotEmpty()) {
            // Reached when position is nonzero or url is non-empty, e.g. position 5 with an empty
            // url; either way the dispatch below sees position 0 and an empty url.
            item.position = 0
            item.url = ""

            // The playlist is stamped with the current time in milliseconds.
            pendingItems?.let { items ->
                val playlist = Playlist(items, Date().time)
                repository.kvStore.save(playlist)
            }

            positionLiveData.post(actionType)
        }

        // Type 0 is handled here; every other value goes to navigateByType, which re-reads
        // item.type and does nothing for values outside 1 to 5.
        when (item.type) {
            0 -> {
                EventDispatcher.onError(ByteDecoder.decode(byteArrayOf(), 33))
                // A missing session, config or flag all count as false, so the toast is shown
                // instead of the broadcast.
                val hasLuckyDraw = (SessionManager.sessionRef.get()?.globalConfig?.hasLottery()
                    ?: false)
                if (hasLuckyDraw) {
                    navigateToLuckyDraw(context)
                } else {
                    ToastUtils.postToast(Base64Decoder.decodeWithKey(byteArrayOf(), 147))
                }
            }
            else -> navigateByType(context, actionType, item)
        }
    }

    /**
     * Sends an implicit broadcast Intent built only from an action string, through the
     * BroadcastSender obtained for context.
     */
    private fun navigateToLuckyDraw(context: Context) {
        val action = Base64Decoder.decodeWithKey(byteArrayOf(), 118)
        BroadcastSender.getInstance(context).send(Intent(action))
    }

    private fun navigateByType(context: Context, actionType: Int, item: MediaItem2) {
        when (item.type) {
            1 -> {
                EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 161))
                val hasH5 = SessionManager.sessionRef.get()?.globalConfig?.hasGoogle() ?: false
                if (hasH5) {
                    val intent = Intent(Base64Decoder.decodeWithKey(byteArrayOf(), 5))
                    BroadcastSender.getInstance(context).send(intent)
                } else {
                    ToastUtils.postToast(Base64Decoder.decodeWithKey(byteArrayOf(), 21))
                }
            }
            2 -> {
                EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 150))
                val hasPhone = SessionManager.sessionRef.get()?.globalConfig?.hasPhone() ?: false
                // The routed result is cast with as?, so if it is not an H5Play nothing launches
                // and no toast is shown.
                if (hasPhone) {
                    (ARouter.getInstance().build(Base64Decoder.decodeWithKey(byteArrayOf(), 250)).navigation() as? H5Play)?.launch(context)
                } else {
                    ToastUtils.postToast(ByteDecoder.decode(byteArrayOf(), 197))
                }
            }
            3 -> {
                EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 134))
                val hasCurrency = SessionManager.sessionRef.get()?.globalConfig?.hasCurrency() ?: false
                if (hasCurrency) {
                    val intent = Intent(Base64Decoder.decodeWithKey(byteArrayOf(), 168))
                    BroadcastSender.getInstance(context).send(intent)
                } else {
                    ToastUtils.postToast(Base64Decoder.decodeWithKey(byteArrayOf(), 142))
                }
            }
            // Types 4 and 5 have no config gate: they build params from one event name, store that
            // name under a second key, pass them to EventDispatcher, then navigate.
            4 -> {
                val event = Base64Decoder.decodeWithKey(byteArrayOf(), 80)
                val bundle = EncodedCalls.createParams(byteArrayOf(), 116, event)
                bundle.put(Base64Decoder.decodeWithKey(byteArrayOf(), 59), event)
                EncodedCalls.sendEvent(byteArrayOf(), 253, EventDispatcher, bundle)
                navigateWithExtra(context, ByteDecoder.decode(byteArrayOf(), 20), ByteDecoder.decode(byteArrayOf(), 49))
            }
            5 -> {
                val event = Base64Decoder.decodeWithKey(byteArrayOf(), 139)
                val bundle = EncodedCalls.createParams(byteArrayOf(), 73, event)
                bundle.put(Base64Decoder.decodeWithKey(byteArrayOf(), 1), event)
                EncodedCalls.reportEvent(byteArrayOf(), 137, EventDispatcher, bundle)
                navigateWithExtra(context, ByteDecoder.decode(byteArrayOf(), 173), Base64Decoder.decodeWithKey(byteArrayOf(), 231))
            }
        }
    }

    /**
     * Logs every status, null included; only the one whose ordinal is 3 is also reported, so
     * reordering AdStatus constants changes which status that is.
     */
    private object AdStatusObserver : ResultCallback2<AdStatus?> {
        override fun accept(status: AdStatus?) {
            Logger.log(ByteDecoder.decode(byteArrayOf(), 7), Base64Decoder.decodeWithKey(byteArrayOf(), 65) + status)

            if (status != null && status.ordinal == 3) {
                EventDispatcher.onError(ByteDecoder.decode(byteArrayOf(), 155))
            }
        }
    }


}
