/*
 * Turns one native ad's parameters into an AdCard for display, as an AdViewCreator. createAdView
 * fetches native data from NativeAdManager and builds a fallback video or image view when that
 * data supplies none. It then sizes the card and keeps it in a soft cache, so later calls reuse
 * it. isReady marks the ad as shown at most once, firing the show callbacks and dropping this
 * listener from the AdPool list for its type. release clears the callback and active-view slot.
 * When the mapper reports the param enabled, release also empties the cache and sets a closed or
 * unlocked status, depending on whether the ad was shown.
 */
package app.ad.callback.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.util.set
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import app.ad.model.AdCard
import ad.config.AdParam
import app.ad.manager.AdManagerHolder
import app.ad.manager.NativeAdManager
import app.ad.config.AdSourceMapper
import ad.loader.view.AdViewCreator
import app.codec.base64.Base64Decoder
import app.log3.AdLogger
import app.storage3.AppContextHolder
import ad.listener.events.AdEventReporter
import app.ad.preload.AdPool
import lib.strings.StringDecoder

class AdListener(
    private val param: AdParam,
    val adParam: ADParam
) : AdViewCreator() {
    /**
     * The tag joins a decoded prefix with the param's name, so log lines from different params can
     * be told apart.
     */
    private val logTag = "${Base64Decoder.decode(byteArrayOf(), 24)}${param.name}]"
    val adId: Int = adParam.id
    val ecpm: Int = adParam.ecpm
    /**
     * A soft reference lets the card be reclaimed under memory pressure. While it lives,
     * createAdView returns it unchanged, whatever container name or reporter is passed.
     */
    private var cachedCard: SoftReference<AdCard>? = null
    /**
     * Only isReady flips this. release reads it to choose between the closed and the unlocked
     * status.
     */
    private val shown = AtomicBoolean(false)

    override val type: String?
        get() = param.type

    override fun createAdView(
        context: Context, containerName: String,
        lifecycleOwner: LifecycleOwner?, adEventReporter: AdEventReporter
    ): AdCard {
        val cached = cachedCard?.get()
        if (cached != null) {
            return cached
        }
        // Throws when the manager has no native data for this param, so callers must handle the
        // exception.
        val native = NativeAdManager.getInstance().getNativeData(adParam)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 176))
        adParam.positionName = containerName
        val id: Int = adParam.id
        val title: String = native.o0oOOo() ?: ""
        val content: String = native.ooooOOo() ?: ""
        val callToAction: String = native.o00o00o() ?: Base64Decoder.decode(byteArrayOf(), 44)
        // A random image from the list is preferred as the media URL, then the icon URL, then
        // empty. The icon falls back to that media URL, so with no images both hold the icon URL.
        val images: String? = native.mImageList?.randomOrNull()
        val content1: String = images ?: native.mIconUrl ?: ""
        val icon: String = native.mIconUrl ?: content1
        val logoView: Bitmap? = native.mLogoBitmap
        // renderType is matched against three decoded strings, giving codes 1 to 3. Any other
        // value, null included, gives 4, which later takes the size from layout params.
        val parse: Int = when (native.renderType) {
            StringDecoder.decode(byteArrayOf(), 118) -> 1

            Base64Decoder.decode(byteArrayOf(), 171) -> 2

            Base64Decoder.decode(byteArrayOf(), 31) -> 3

            else -> 4
        }


        // A fallback is built only when the native data provides no view. Code 3 plays content1 as
        // video; every other code shows it as an image.
        var contentView: View? = native.o0OoO00o()
        if (contentView == null) {
            AdLogger.d(logTag, Base64Decoder.decode(byteArrayOf(), 167))
            if (parse == 3) {
                contentView = VideoView(context)
                val metadata = MediaMetadata.Builder()
                    .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    .build()
                val parse = Uri.parse(content1)
                val build: UriMediaItem =
                    UriMediaItem.Builder(parse).setMetadata(metadata).build()

                // The player is prepared asynchronously and play runs on a new single-thread
                // executor once preparation completes. A MediaObserver is added only when a
                // lifecycle owner is given.
                val mediaPlayer = MediaPlayer(context)
                contentView.setPlayer(mediaPlayer)
                mediaPlayer.setMediaItem(build)
                // Start playback once the player is prepared
                mediaPlayer.prepare().addListener({ mediaPlayer.play() }, Executors.newSingleThreadExecutor())
                lifecycleOwner?.lifecycle?.addObserver(MediaObserver(mediaPlayer))
            } else {
                val api = AdImageView(context)
                api.scaleType = ImageView.ScaleType.FIT_XY
                api.setImageUrl(content1)
                contentView = api
            }
        }

        var view: View = contentView

        val adSource = AdSourceMapper.toAdSource(adParam.platformName)
        val extraPlatform: String = adParam.extraMap?.get(Base64Decoder.decode(byteArrayOf(), 239)) ?: ""
        val extraAdSource = AdSourceMapper.toAdSource(extraPlatform)
        AdLogger.d(
            logTag,
            "${Base64Decoder.decode(byteArrayOf(), 255)}$extraPlatform" +
                "${StringDecoder.decode(byteArrayOf(), 253)}$extraAdSource" +
                "${StringDecoder.decode(byteArrayOf(), 114)}$adSource"
        )
        // MTG ads get their media view wrapped in a RelativeLayout
        if (adSource == AdSource.MTG || extraAdSource == AdSource.MTG) {
            // The wrapper uses the context from AppContextHolder rather than the passed one. Any
            // existing parent of the content view is emptied first, because addView throws for a
            // child that already has a parent.
            view = RelativeLayout(AppContextHolder.instance.context)
            val parent: ViewParent? = contentView.getParent()
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            val relativeLayout: RelativeLayout = view
            relativeLayout.addView(contentView)
        }
        val card = AdCard(
            id,
            title,
            content,
            view,
            parse,
            native.mImageList,
            callToAction,
            icon,
            logoView
        )


        // Sizes from params are in dp. A missing or unparsable value gives 0.
        val widthValue = adParam.params[StringDecoder.decode(byteArrayOf(), 81)] as String?
        val widthDp: Float = widthValue?.toFloatOrNull() ?: 0.0f
        val heightValue = adParam.params[StringDecoder.decode(byteArrayOf(), 44)] as String?
        val heightDp: Float = heightValue?.toFloatOrNull() ?: 0.0f

        // Converted to pixels with rounding: at density 2.75, a width of 100 gives 275 + 0.5 =
        // 275.5, truncated to 275.
        card.width = (Resources.getSystem().displayMetrics.density * widthDp + 0.5f).toInt()

        card.height = (Resources.getSystem().displayMetrics.density * heightDp + 0.5f).toInt()

        AdLogger.d(
            logTag,
            "${Base64Decoder.decode(byteArrayOf(), 206)}$parse" +
                "${StringDecoder.decode(byteArrayOf(), 106)}$widthDp" +
                "${StringDecoder.decode(byteArrayOf(), 219)}$heightDp"
        )

        // For code 4, the layout-param sizes found below replace the pixel sizes computed from
        // params.
        if (parse == 4) {
            // Use the view's own size, or else the first child that has a fixed size
            var layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            if (!(layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) && view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    layoutParams = view.getChildAt(index).layoutParams
                    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                        break
                    }
                }
            }
            if (layoutParams != null) {
                AdLogger.d(
                    logTag,
                    StringDecoder.decode(byteArrayOf(), 150) + layoutParams.width +
                        Base64Decoder.decode(byteArrayOf(), 65) + layoutParams.height
                )
                card.width = layoutParams.width
                card.height = layoutParams.height
            }
        }

        // The native data and the close listener are attached before caching, so a cached card
        // carries them too.
        card.nativeDataHolder = NativeDataHolder(native)
        card.closeClickListener = CloseClickListener(adEventReporter)
        cachedCard = SoftReference(card)
        return card
    }


    override fun isReady(): Boolean {
        // compareAndSet runs the show callbacks and the pool removal once per listener, even under
        // repeated or concurrent calls. Every call still returns true.
        if (shown.compareAndSet(false, true)) {
            AdLogger.d(logTag, StringDecoder.decode(byteArrayOf(), 78))
            adParam.run {
                onSelfShow()
                onADShow()
            }
            // The listener is removed from its type's pool entry only when that entry exists and
            // is not empty.
            AdPool.getInstance()
                .entries[param.type]?.run {
                    if (isNotEmpty()) {
                        remove(this@AdListener)
                    }
                }

        }
        return true
    }

    fun release() {
        // The callback and the active-view slot for this ad id are cleared before the enabled
        // check, so they are reset even when the method returns early.
        callback = null
        AdManagerHolder.instance.activeViews.apply {
            put(adParam.id, null)
        }
        if (!AdSourceMapper.isEnabled(param)) {
            return
        }

        // Dropping the cache means a later createAdView builds a new card from fresh native data.
        cachedCard = null

        AdLogger.d(logTag, StringDecoder.decode(byteArrayOf(), 240) + shown.get())

        // A shown ad is marked closed. An unshown one has its lock status reset to 0 instead.
        if (shown.get()) {
            adParam.setStatusClosed()
        } else {
            adParam.setLockStatus(0)
        }
    }

    companion object {
        const val INITIAL_FLAG = 0

    }

}
