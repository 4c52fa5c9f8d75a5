/*
 * Describes one landing scene, works out how much can be cleaned for it in the background, and
 * opens a route when the scene is shown. createCache supplies the scene's descriptive SceneInfo.
 * onResult runs a silent scan in a coroutine, sums the results, sets isSuggest, and stores a
 * styled note on getCache() before calling the callback. show only navigates if checkThen reports
 * true.
 */
package com.vellafen.sceneslib.manager.scenes.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import com.vellafen.common.router.navigateWithInitializer
import app.scenes.wechat.clean.RouteArgsInitializer
import app.storage3.ScopeHelper as CoroutineLauncher
import app.junk.client.base.JunkClient
import app.cache.pipeline.PipelineFactory
import app.res.anim.SceneResources
import app.config.model.SceneInfo
import com.vellafen.sceneslib.entity.SceneCategory
import app.scenes.landing.SceneLandingBase
import app.format.SizeFormatter
import kotlin.random.Random

class QQSpeedScenes : SceneLandingBase() {

    init {
        // The drawn value is not kept.
        (400..700).random(Random)
    }

    /**
     * Most display texts are decoded from byte arrays with keys; the category is fixed to WIFI and
     * the scene is always enabled.
     */
    override fun createCache(): SceneInfo = SceneInfo(
        appId = 7,
        sceneName = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 203),
        sceneDesc = Base64Decoder.decodeWithKey(byteArrayOf(), 199),
        pageTitle = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 162),
        sourceTag = "",
        toolTag = Base64Decoder.decodeWithKey(byteArrayOf(), 208),
        iconRes = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 56),
        buttonText = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 174),
        accentColor = Base64Decoder.decodeWithKey(byteArrayOf(), 213),
        sceneType = SceneCategory.WIFI,
        enabled = true,
    )

    /**
     * Everything runs inside the launched coroutine, so the note on getCache() is set only just
     * before the optional callback fires.
     */
    override fun onResult(callback: (() -> Unit)?) {
        CoroutineLauncher.launch {
            var speedtotal = 0L
            val junkClient = JunkClient.instance
            val cleanCats = PipelineFactory.buildLargeChain(scanAll = true)

            // Each scanned item's createdAt value is added to the running total, which is read
            // once silentScan returns.
            junkClient.silentScan(cleanCats) {
                speedtotal += it.createdAt
            }

            // Both checks can only set isSuggest to true; neither clears it. For example, a total
            // of 1,000,000 (≤ 1,024,000) marks the scene as suggested, while 2,000,000 leaves the
            // flag unchanged.
            if (!hasInstalledPackage(4)) isSuggest = true
            if (speedtotal <= 1024000) isSuggest = true

            val sizeFormat = SizeFormatter.formatValue(speedtotal) + SizeFormatter.formatUnit(speedtotal)
            val info = getCache()
            // A zero total uses a fixed decoded message; any other total builds decoded text
            // around the formatted size.
            val noteText = when (speedtotal) {
                0L -> {
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 188)
                }

                else -> {
                    val builder = StringBuilder()
                    TextHelpers.appendDecodedTail(byteArrayOf(), 44, builder, sizeFormat)
                    TextHelpers.appendDecoded(byteArrayOf(), 239, builder)
                }
            }
            val keyWords = sizeFormat.toString()
            val color = Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 194))
            val spanTxt = SpannableString(noteText)
            // Styling is applied only if the parsed color is non-zero and the size text occurs in
            // the note. The size text then gets 30dp size, the color and bold over the same range.
            if (color != 0) {
                val start = noteText.indexOf(keyWords)
                if (start >= 0) {
                    val end = start + keyWords.length
                    spanTxt.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelpers.setForegroundColorSpan(color, spanTxt, start, start + keyWords.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelpers.setStyleSpan(Typeface.BOLD, spanTxt, start, start + keyWords.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            info.note = spanTxt

            callback?.invoke()
        }
    }

    /**
     * Navigation and resetRecord happen only in checkThen's callback when it passes true. The
     * method returns true regardless.
     */
    override fun show(activity: Context): Boolean {
        checkThen(activity) {
            if (it) {
                navigateWithInitializer(activity, Base64Decoder.decodeWithKey(byteArrayOf(), 202), RouteArgsInitializer)
                resetRecord()
            }
        }
        return true
    }

    /**
     * Adds ids 1, 10, 16 and 8 to the list inherited from the parent.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().also { it.addAll(listOf(1, 10, 16, 8)) }

    override fun getIconRes(): Int = SceneResources.ic_qq_function

}
