/*
 * Turns ad unit ids into queued load tasks, ready counts and bound listeners. Each method first
 * takes the current holder from ItemBuilder and then the holder's item for the unit id. accept2
 * wraps the item in an AdPreloadTask with a one-minute timer and queues it on AdLoadManager.
 * indexOfKey asks AdPool how many ads are ready for the item. resolveBinder builds an AdSession
 * and attaches it to the host. If the holder or the item is missing, each method logs through
 * DefaultLabel. accept2 and resolveBinder then send an ERROR AdResult to the callback, and
 * indexOfKey returns 0.
 */
package app.ad.callback

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import app.ad.banner.DefaultLabel
import app.ad.banner.ItemBuilder
import app.ad.banner.ItemResolver
import app.ad.host.AdHost
import adsdk.core.api.ad.loader.view.AdListener
import app.ad.model.AdResult
import ad.config.AdRequest
import app.content.model.ResultCallback2
import app.ad.preload.AdPool
import app.ad.preload.AdPreloadTask
import ad.loader.manager.AdLoadManager
import adsdk.core.api.ad.log.error
import adsdk.text.codec.base64.bytes.ByteStringDecoder
import adsdk.text.builder.util.BuilderDecoder
import strings.codec.StringDecoder

class AdLoader : ItemResolver {

    override fun accept2(
        adUnitId: String,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): Boolean {
        // The request is built before the lookups, so the error results below can carry it as
        // well.
        val adRequest = AdRequest(adUnitId)
        val holder = ItemBuilder.getInstance().peekHolder()
        if (holder == null) {
            DefaultLabel.error(
                ByteStringDecoder.decode(byteArrayOf(), 31),
                ByteStringDecoder.decode(byteArrayOf(), 169)
            )
            callback.accept(AdResult(adRequest, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 45)))
            // The callback has already received the error, so the caller gets both the false
            // return and the ERROR result.
            return false
        }

        val adParam = holder.findItem(adUnitId, 0)
        if (adParam == null) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 129)
            val logBuilder = StringBuilder()
            BuilderDecoder.appendDecoded(byteArrayOf(), 4, logBuilder, adUnitId)
            DefaultLabel.error(tag, BuilderDecoder.appendDecodedString(byteArrayOf(), 138, logBuilder))
            val messageBuilder = StringBuilder()
            BuilderDecoder.appendDecoded(byteArrayOf(), 184, messageBuilder, adUnitId)
            val message = BuilderDecoder.buildDecoded(byteArrayOf(), 11, messageBuilder)
            callback.accept(AdResult(adRequest, AdStatus.ERROR, message))
            return false
        }

        val task = AdPreloadTask(adRequest, adParam, callback)
        // 60 * 1000L is 60000 ms, one minute, and the timer starts before the task is queued.
        task.startTimer(60 * 1000L)
        AdLoadManager.getInstance().enqueue(task)
        // True only means the task was queued. The load outcome arrives later through the callback
        // held by the task.
        return true
    }

    override fun indexOfKey(adUnitId: String): Int {
        val holder = ItemBuilder.getInstance().peekHolder()
        if (holder == null) {
            DefaultLabel.error(
                ByteStringDecoder.decode(byteArrayOf(), 205),
                StringDecoder.decodeString(byteArrayOf(), 50)
            )
            // Zero is returned both when lookup fails and when no ad is ready, so callers cannot
            // tell the two apart.
            return 0
        }

        val adParam = holder.findItem(adUnitId, 0)
        if (adParam == null) {
            DefaultLabel.error(
                ByteStringDecoder.decode(byteArrayOf(), 234),
                StringDecoder.decodeString(byteArrayOf(), 148)
            )
            return 0
        }

        return AdPool.getInstance().countReady(adParam)
    }

    override fun resolveBinder(request: AdRequest, host: AdHost, callback: ResultCallback2<AdResult<AdRequest>>): AdListener? {
        val holder = ItemBuilder.getInstance().peekHolder()
        if (holder == null) {
            DefaultLabel.error(
                ByteStringDecoder.decode(byteArrayOf(), 43),
                StringDecoder.decodeString(byteArrayOf(), 99)
            )
            callback.accept(AdResult(request, AdStatus.ERROR, StringDecoder.decodeString(byteArrayOf(), 107)))
        } else {
            val param = holder.findItem(request.adUnitId, 0)
            if (param != null) {
                // A timestamp of zero or below is replaced by the per-type value from
                // ItemBuilder's timestamps map, or by 5000L when that type has no entry. For
                // example, a request with timestamp 0 and no entry for its type ends up with 5000.
                if (request.timestamp <= 0L) {
                    request.timestamp = ItemBuilder.getInstance().timestamps[param.type] ?: 5000L
                }
                val session = AdSession(request, param, callback)
                session.attach(host, request.owner, request.parent)
                // The session itself is the returned AdListener, after being attached to the host
                // with the request's owner and parent.
                return session
            } else {
                val tag = ByteStringDecoder.decode(byteArrayOf(), 221)
                val logBuilder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 106))
                    .append(request.adUnitId)
                DefaultLabel.error(tag, BuilderDecoder.buildDecoded(byteArrayOf(), 132, logBuilder))
                val messageBuilder = StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 235))
                    .append(request.adUnitId)
                val message = BuilderDecoder.buildDecoded(byteArrayOf(), 86, messageBuilder)
                callback.accept(AdResult(request, AdStatus.ERROR, message))
            }
        }
        // Reached only on the two error branches, after the callback has been given the ERROR
        // result.
        return null
    }

    companion object {
        init {
            // Runs once when the class is loaded; the result is unused.
            ByteStringDecoder.decode(byteArrayOf(), 145)
        }
    }

}
