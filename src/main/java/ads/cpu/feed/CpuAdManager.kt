/*
 * Adapts the Baidu NativeCPUManager content feed to the app's own models. CpuAdListener receives
 * the SDK's load result, turns each IBasicCPUData into a ContentInfo, and reports exactly one
 * Choice to the caller's ResultCallback2, whether the load succeeded or failed. Each item that is
 * not type 5 gets a CpuAdRegistrar built from the SDK object and the new item. CpuStatusCallback
 * is bound to one placement and one item; it mostly logs SDK status events, and on one particular
 * performance event it forwards to the listener that CpuConfig returns for that placement.
 */
package ads.cpu.feed

import android.content.Context
import ad.config.AdRequest
import app.core.base.ad.content.AdLogger
import app.fragment.CpuConfig
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import app.core.base.ad.log.info
import app.content.model.Choice
import app.content.model.ResultCallback2
import app.util.text.TextHelpers
import app.util.text.codec.bytes.StringDecoder
import app.codec.base64.Base64Decoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.delegate.impl.util.appByCoroutine
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 百度CPU 广告加载适配
 */
internal object CpuAdManager {

    init {
        Base64Decoder.decodeWithKey(byteArrayOf(), 62)
    }

    class CpuAdListener(
        private val request: KeyValuePair,
        private val callback: ResultCallback2<Choice<List<ContentInfo>>>
    ) : NativeCPUManager.CPUAdListener {
        /**
         * Shared by onAdLoaded and onAdError so that the first of them to run delivers the result.
         * Any later load or error callback on the same listener instance is dropped.
         */
        private val notified = AtomicBoolean(false)

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            // compareAndSet flips the flag atomically, so only one SDK callback can deliver a
            // result, even if two arrive on different threads.
            if (notified.compareAndSet(false, true)) {
                // An empty list is reported as a failure with code 1 and a decoded message, not as
                // a success with no items.
                if (list.isNullOrEmpty()) {
                    callback.accept(
                        Choice(
                            1,
                            Base64Decoder.decodeWithKey(byteArrayOf(), 147)
                        )
                    )
                } else {
                    // The fold adds each kept item to a single ArrayList, so the result can be
                    // shorter than the input. For example, with three SDK items, one of them of
                    // the restricted type, and includeRestrictedType false, two items come out.
                    val adItems = list.fold(ArrayList<ContentInfo>()) { acc, value ->
                        AdLogger.info(
                            Base64Decoder.decodeWithKey(byteArrayOf(), 142),
                            StringDecoder.decodeString(byteArrayOf(), 180) + value.title +
                                    StringDecoder.decodeString(byteArrayOf(), 197) + value.type
                        )
                        // Items whose type equals this decoded value are left out of the result
                        // unless CpuConfig allows them.
                        if (value.type == Base64Decoder.decodeWithKey(byteArrayOf(), 161) &&
                            !CpuConfig.getInstance().includeRestrictedType
                        ) {
                            // items of this type are skipped unless the config allows them
                        } else {
                            // SDK fields go into ContentInfo fields whose names differ: title goes
                            // to description, desc to title, updateTime to author, and so on. Code
                            // that reads ContentInfo depends on exactly this mapping, so change
                            // both sides together.
                            val ret = ContentInfo()
                            ret.description = value.title
                            ret.title = value.desc
                            ret.subtitle = value.author
                            ret.author = value.updateTime
                            ret.category = value.contentClickUrl
                            ret.locale =
                                StringDecoder.decodeString(byteArrayOf(), 31)
                            ret.pinned = value.isNeedDownloadApp
                            ret.thumbnailUrl = value.baiduLogoUrl
                            ret.url = value.brandName
                            value.hotId
                            ret.slug = value.hotWord
                            val type = value.type
                            val images = value.image
                            if (images != null) {
                                StringDecoder.decodeString(byteArrayOf(), 112) + images
                            }
                            val score = value.score
                            // The SDK type string picks the item's numeric type. The first match
                            // sets 3 with thumbUrl as the only tag. The second sets 4 with the
                            // image list. The third sets 5 and adds no tags. Any other type gets 1
                            // when it has images and 0 when it has none.
                            when (type) {
                                Base64Decoder.decodeWithKey(byteArrayOf(), 255) -> {
                                    ret.type = 3
                                    ret.tags = arrayListOf(value.thumbUrl)
                                }
                                Base64Decoder.decodeWithKey(byteArrayOf(), 216) -> {
                                    // takeIf turns an empty imageUrls into null, so smallImageUrls
                                    // is used when imageUrls is null or empty.
                                    ret.tags = value.imageUrls?.takeIf {
                                        it.isNotEmpty()
                                    } ?: value.smallImageUrls
                                    ret.type = 4
                                }
                                StringDecoder.decodeString(byteArrayOf(), 86) -> {
                                    ret.type = 5
                                }
                                else -> {
                                    ret.tags = value.imageUrls?.takeIf {
                                        it.isNotEmpty()
                                    } ?: value.smallImageUrls

                                    // For example, imageUrls empty and smallImageUrls ["a"] gives
                                    // tags ["a"] and type 1. If both lists are null, tags stay
                                    // null and type is 0.
                                    ret.type = ret.tags?.let {
                                        if (it.isEmpty()) 0
                                        else 1
                                    } ?: 0
                                }
                            }

                            // Items of type 5 get no cacheHandle. Every other kept item carries a
                            // CpuAdRegistrar that ties the SDK object to the ContentInfo built
                            // from it.
                            if (ret.type != 5) {
                                ret.cacheHandle =
                                    CpuAdRegistrar(value, ret)
                            }

                            // The accumulator is returned after each step, both here and when an
                            // item is skipped, so the same list passes through the whole fold.
                            acc += ret
                        }
                        acc
                    }
                    AdLogger.info(
                        Base64Decoder.decodeWithKey(byteArrayOf(), 243),
                        Base64Decoder.decodeWithKey(byteArrayOf(), 192) + adItems.size
                    )
                    // Success always uses code 0, even when filtering removed every item and the
                    // list is empty.
                    callback.accept(
                        Choice(
                            0,
                            Base64Decoder.decodeWithKey(
                                byteArrayOf(),
                                204
                            ), adItems
                        )
                    )
                }
            }
        }

        /**
         * Only logs the landing-page event data. The DataPostBackListener it receives is never
         * called.
         */
        override fun onLpCustomEventCallBack(
            data: HashMap<String, Any>,
            listener: NativeCPUManager.DataPostBackListener
        ) {
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 211),
                StringDecoder.decodeString(byteArrayOf(), 61) + data
            )
        }

        override fun onAdError(message: String?, code: Int) {
            // Logging comes before the guard, so every error is logged, even one that arrives
            // after a result was already delivered.
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 164),
                StringDecoder.decodeString(byteArrayOf(), 100) + message +
                        StringDecoder.decodeString(byteArrayOf(), 248) + code
            )
            if (notified.compareAndSet(false, true)) {
                // The SDK's error code is passed through as the Choice code. A null message is
                // replaced with a decoded default.
                callback.accept(
                    Choice(
                        code,
                        message ?: Base64Decoder.decodeWithKey(byteArrayOf(), 236)
                    )
                )
            }
        }

        /**
         * This and the following video and dislike callbacks only write log lines and do not
         * change the result.
         */
        override fun onExitLp() {
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 144),
                Base64Decoder.decodeWithKey(byteArrayOf(), 147)
            )
        }

        override fun onVideoDownloadFailed() {
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 127),
                StringDecoder.decodeString(byteArrayOf(), 76)
            )
        }

        override fun onVideoDownloadSuccess() {
            AdLogger.info(
                StringDecoder.decodeString(byteArrayOf(), 0),
                Base64Decoder.decodeWithKey(byteArrayOf(), 16)
            )
        }

        override fun onDisLikeAdClick(code: Int, reason: String?) {
            // The message is put together in the builder: the decoded prefix and code come from
            // TextHelpers, then a decoded separator and the reason are appended.
            val tag = StringDecoder.decodeString(byteArrayOf(), 65)
            val builder = StringBuilder()
            // writes a decoded prefix followed by the code into the builder
            TextHelpers.appendDecoded(byteArrayOf(), 123, builder, code)
            AdLogger.info(
                tag,
                builder.append(StringDecoder.decodeString(byteArrayOf(), 168)).append(reason).toString()
            )
        }

    }

    /**
     * Each instance serves one placementId and one ContentInfo. The item's type, set in
     * CpuAdListener, decides which listener method is called on the performance event.
     */
    class CpuStatusCallback(
        val context: Context,
        private val placementId: String,
        private val adItem: ContentInfo
    ) :
        IBasicCPUData.CpuNativeStatusCB {
        /**
         * Holds the placement's listener from CpuConfig. settings.value can be null; in that case
         * onNotifyPerformance forwards nothing.
         */
        private val settings = appByCoroutine {
            CpuConfig.getInstance().getListener(placementId)
        }

        /**
         * This and the privacy, permission and status callbacks below only log what the SDK
         * reports.
         */
        override fun onAdDownloadWindowShow() {
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 195),
                StringDecoder.decodeString(byteArrayOf(), 50)
            )
        }

        override fun onPrivacyClick() {
            AdLogger.info(
                StringDecoder.decodeString(byteArrayOf(), 191),
                StringDecoder.decodeString(byteArrayOf(), 132)
            )
        }

        override fun onPermissionShow() {
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 162),
                StringDecoder.decodeString(byteArrayOf(), 192)
            )
        }

        override fun onAdStatusChanged(name: String?, status: Int) {
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 97),
                Base64Decoder.decodeWithKey(
                    byteArrayOf(),
                    188
                ) + name + Base64Decoder.decodeWithKey(byteArrayOf(), 121) + status
            )
        }

        override fun onPrivacyLpClose() {
            AdLogger.info(
                StringDecoder.decodeString(byteArrayOf(), 205),
                Base64Decoder.decodeWithKey(byteArrayOf(), 163)
            )
        }

        override fun onPermissionClose() {
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 143),
                StringDecoder.decodeString(byteArrayOf(), 14)
            )
        }

        override fun onNotifyPerformance(event: String?) {
            // Only one decoded event name triggers forwarding. Any other event is just logged.
            if (event == Base64Decoder.decodeWithKey(byteArrayOf(), 101)) {
                // Items of type 4 (the second type branch in onAdLoaded) call onDetach with a new
                // AdRequest. All other items call onPreload with the item itself.
                if (adItem.type == 4) {
                    settings.value?.onDetach(
                        context, AdRequest(
                            StringDecoder.decodeString(byteArrayOf(), 142),
                        )
                    )
                } else {
                    settings.value?.onPreload(context, adItem)
                }
            }
            // Runs for every event, whether or not it was forwarded.
            AdLogger.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 172),
                Base64Decoder.decodeWithKey(byteArrayOf(), 144) + event
            )
        }
    }
}
