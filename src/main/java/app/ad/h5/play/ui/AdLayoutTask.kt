/*
 * Builds a white, shadowed FrameLayout sized and placed from screen metrics, makes it the only
 * child of the WebView, and asks BannerAd to load the entry's banner into it. It first decides
 * whether a bottom bar height is subtracted: a boolean resource sets this, and a value read by
 * reflection can override it. Real screen sizes are then scaled by the ratio of the given view
 * size to a decoded display metric. Load results go to an AdResultConsumer.
 */
package app.ad.h5.play.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.ad.banner.ItemBuilder
import app.ad.banner.BannerAd
import app.lib.common.core.widget.drawable.shape.ToastDialog
import closeButton.core.util.display.CoroutineHelper
import crypto.strings.StringCipher
import v.igd.c.lurS

class AdLayoutTask(
    val adEntry: lurS.AdEntry,
    val context: Context,
    val webView: WebView,
    val viewHeight: Int,
    val viewWidth: Int
) : Runnable
{
    override fun run() {
        val adLayer = FrameLayout(context)
        var dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay: Display = windowManager.getDefaultDisplay()
        defaultDisplay.getRealMetrics(dm)

        // Stays false unless the resource or the reflected value below sets it.
        var hasDimension = false
        val rs: Resources = context.getApplicationContext().getResources()
        val id: Int = rs.getIdentifier(Base64Decoder.decodeWithKey(byteArrayOf(), 198),
            Base64Decoder.decodeWithKey(byteArrayOf(), 131),
            Base64Decoder.decodeWithKey(byteArrayOf(), 203)
        )
        if (id > 0) {
            hasDimension = rs.getBoolean(id)
        }
        try {
            val reflectedClass = Class.forName(StringCipher.decode(byteArrayOf(), 149))
            val m = reflectedClass.getMethod(StringCipher.decode(byteArrayOf(), 22), String::class.java)
            // The method is invoked with the class object as receiver, so a static method is
            // expected; any failure keeps the value the resource gave.
            val propertyValue = m.invoke(reflectedClass, Base64Decoder.decodeWithKey(byteArrayOf(), 80)) as String
            if (Base64Decoder.decodeWithKey(byteArrayOf(), 18) == propertyValue) {
                hasDimension = false
            } else if (StringCipher.decode(byteArrayOf(), 2) == propertyValue) {
                hasDimension = true
            }
        } catch (e: Exception) {
        }
        // Stays 0 when the flag is false or the identifier is not found, so no bar height is
        // subtracted below.
        var dimensionHeight = 0
        if (hasDimension) {
            val resourceId: Int = rs.getIdentifier(Base64Decoder.decodeWithKey(byteArrayOf(), 92), StringCipher.decode(byteArrayOf(), 252), Base64Decoder.decodeWithKey(byteArrayOf(), 90))
            if (resourceId > 0) {
                dimensionHeight = rs.getDimensionPixelSize(resourceId)
            }
        }

        // realHeight holds the real screen width and realwidth the real screen height;
        // getRealMetrics includes system decorations.
        var realHeight = dm.widthPixels
        var realwidth = dm.heightPixels

        val layer = TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 46, context.resources)
        val webLayerWidth = layer.widthPixels
        val webLayerHeight = layer.heightPixels

        // size and place the ad layer from the real screen and web layer metrics
        val closeDelta = CoroutineHelper.dpToPx(webView.context, 24)
        // Vertical space left below the WebView once the 24dp delta and the bar height are
        // removed.
        val imageMargin = realwidth - webView.height - closeDelta - dimensionHeight
        val layoutMargin = CoroutineHelper.dpToPx(webView.getContext(), 24)

        // Vertical and horizontal scale factors from the decoded layer metrics to the given view
        // size, with 40dp taken off the height.
        val YP = (viewHeight - CoroutineHelper.dpToPx(webView.context, 40)) * 1f/webLayerHeight
        val YPX = viewWidth * 1f/webLayerWidth
        val py = (realwidth - imageMargin - layoutMargin - dimensionHeight) * YP
        val px = realHeight * YPX

        val layoutPadding = CoroutineHelper.dpToPx(webView.getContext(), 10)
        val layoutWidth = CoroutineHelper.dpToPx(webView.getContext(), 36)
        // mH is the height left below offset py; mW follows a 4:2.3 ratio, e.g. mH 230 gives 400
        // before the 36dp and padding are subtracted.
        val mH = realwidth - (imageMargin + py + layoutMargin) - dimensionHeight - 2 * layoutPadding
        val mW = mH * 4 / 2.3 - layoutWidth - 2 * layoutPadding

        val adLayerParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // If too wide for the screen, px becomes a margin on each side; a width of 0 or less keeps
        // MATCH_PARENT.
        var useWidth = mW.toInt()
        if (useWidth > realHeight) {
            useWidth = realHeight - px.toInt() * 2
        }
        if (useWidth > 0) {
            adLayerParams.width = useWidth
        }

        adLayer.setLayoutParams(adLayerParams)
        // Centers the layer horizontally and moves it down by py plus the padding.
        adLayer.setTranslationX(((realHeight - useWidth) / 2).toFloat() * 1f)
        adLayer.setTranslationY((py + layoutPadding) * 1f)
        val layerDrawable = ToastDialog(null, Color.WHITE)
        if (layerDrawable.shadowRadius != 8f) {
            layerDrawable.shadowRadius = 8f
            layerDrawable.invalidateSelf()
        }
        adLayer.setBackgroundDrawable(layerDrawable)

        // Earlier overlays are dropped first, so the WebView holds one ad layer at a time.
        webView.removeAllViews()
        webView.addView(adLayer)


        val model = adEntry.model
        // Without a model the layer stays empty, and no load or callback happens.
        if (model != null) {
            val slotId = adEntry.slotId
            adEntry.adContainer = adLayer
            // A missing item gives the consumer an empty ad type.
            val children = ItemBuilder.getInstance().findItem(slotId)
            BannerAd.getInstance().loadBannerInto(
                slotId,
                adLayer,
                model,
                AdResultConsumer<Any?>(children?.getType() ?: "", slotId, adEntry, adLayer)
            )
        }
    }

}
