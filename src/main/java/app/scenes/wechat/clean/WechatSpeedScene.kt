/*
 * Builds a landing scene for a cleanup offer. createCache supplies fixed SceneInfo, onResult runs
 * a silent junk scan in a coroutine and writes a styled summary into the cached note, and show
 * navigates onward once checkThen reports success. onResult may set dismissed and invokes the
 * callback only after the note is assigned.
 */
package app.scenes.wechat.clean

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.lib.common.router.navigateWithParams
import app.storage3.ScopeHelper as CoroutineLauncher
import app.cache.pipeline.PipelineFactory
import app.junk.client.base.JunkClient
import app.res.anim.SceneResources
import app.config.model.SceneInfo
import app.scenes.landing.SceneLandingBase
import app.codec.base64.Base64Decoder
import app.format.SizeFormatter
import com.vellafen.sceneslib.entity.SceneCategory

class WechatSpeedScene : SceneLandingBase() {

    override fun createCache(): SceneInfo {
        // The drawn value is not used.
        (400..700).random()
        // The scene has page id 3 and category WIFI, and note starts empty until onResult replaces
        // it.
        return SceneInfo(
            scenePageId = 3,
            iconResName = Base64Decoder.decodeWithKey(byteArrayOf(), 196),
            tabTitle = Base64Decoder.decodeWithKey(byteArrayOf(), 26),
            hintText = Base64Decoder.decodeWithKey(byteArrayOf(), 105),
            note = "",
            actionText = Base64Decoder.decodeWithKey(byteArrayOf(), 178),
            title = Base64Decoder.decodeWithKey(byteArrayOf(), 223),
            subtitle = Base64Decoder.decodeWithKey(byteArrayOf(), 109),
            button = Base64Decoder.decodeWithKey(byteArrayOf(), 172),
            category = SceneCategory.WIFI,
            enabled = true,
        )
    }

    override fun getIconRes(): Int {
        return SceneResources.ic_wechat_function
    }

    /**
     * The base class's excluded ids are extended with 1, 10, 16 and 8, appended as a list with no
     * duplicate check.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids =
            super.getExcludedIds().apply {
                addAll(listOf(1, 10, 16, 8))
            }
        return ids
    }

    override fun onResult(callback: (() -> Unit)?) {
        // This accumulates each scanned item's createdAt value through the per lambda, and the
        // checks below read it after silentScan returns.
        var total = 0L
        CoroutineLauncher.launch {
            JunkClient.instance().silentScan(
                executor = PipelineFactory.buildSmallChain(silent = true),
                per = { junk -> total += junk.createdAt },
            )
            if (!hasInstalledPackage(2)) {
                dismissed = true
            }
            // 1000 * 1024 is 1,024,000, so a total of exactly that amount also sets dismissed.
            // Both checks only ever set the flag to true and never clear it.
            if (total <= 1000 * 1024) {
                dismissed = true
            }
            // Number and unit are joined with no separator, and t holds the same text, which is
            // later searched for styling.
            val s = "${SizeFormatter.formatNumber(total)}${SizeFormatter.formatUnit(total)}"
            val t = s.toString()
            val c = getCache()
            // A zero total takes a separate message, and otherwise s is placed between two fixed
            // pieces.
            val text =
                if (total == 0L) {
                    Base64Decoder.decodeWithKey(byteArrayOf(), 77)
                } else {
                    buildString {
                        append(Base64Decoder.decodeWithKey(byteArrayOf(), 101))
                        append(s)
                        append(Base64Decoder.decodeWithKey(byteArrayOf(), 232))
                    }
                }
            c.note =
                SpannableString(text).apply {
                    val color = Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 103))
                    if (color != 0) {
                        // Enlarge, color and bold the size part of the text
                        val r = text.indexOf(t, 0, ignoreCase = false)
                        // r is -1 when text does not contain t, and then no span is set. Example:
                        // with t of length 5 found at index 4, each span covers 4 up to 9.
                        if (r >= 0) {
                            // The true flag makes 30 a density-independent size rather than raw
                            // pixels.
                            setSpan(AbsoluteSizeSpan(30, true), r, r + t.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(
                                ForegroundColorSpan(color),
                                r,
                                r + t.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            setSpan(StyleSpan(Typeface.BOLD), r, r + t.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            callback?.invoke()
        }
    }

    override fun show(ctx: Context): Boolean {
        // Navigation and resetRecord run only when checkThen passes true, and show returns true
        // regardless of the outcome.
        checkThen(ctx) { success ->
            if (success) {
                ctx.navigateWithParams(
                    target = Base64Decoder.decodeWithKey(byteArrayOf(), 61),
                    paramsInit = RouteParamsInitializer,
                )
                resetRecord()
            }
        }
        return true
    }
}
