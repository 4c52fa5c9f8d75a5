/*
 * Runs a silent deep junk scan, sums a total size and a file count, and turns them into a styled
 * note and a summary on the cached scene info before invoking the caller's callback. createCache
 * builds that info, and onResult fills its note and summary inside a launched coroutine, so the
 * filled values exist only once the callback has run. show opens a route only when filterMap's
 * lambda receives true, then calls resetRecord. getExcludedIds adds further scene ids to the
 * parent's list.
 */
package app.scenes.wechat.clean

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import app.cache.pipeline.PipelineFactory
import app.codec.base64.ByteStringDecoder
import app.format.SizeFormatter
import app.config.model.SceneInfo
import app.junk.client.base.JunkClient
import app.network.navigateWithCallback as navigateWithExtra
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import app.storage3.ScopeHelper as SceneCoroutines
import app.util.codec.TextDecoder
import app.util.text.TextHelpers
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class WechatCleanScene : SceneLandingBase() {
    override fun createCache(): SceneInfo {
        // the drawn value is not used
        (400..700).random()
        // The info starts disabled, with category CLEANER and type 21; 21 is also among the
        // excluded ids.
        return SceneInfo(
            type = 21,
            sceneKey = ByteStringDecoder.decode(byteArrayOf(), 53),
            TextDecoder.decode(byteArrayOf(), 107),
            ByteStringDecoder.decode(byteArrayOf(), 198),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 233),
            ByteStringDecoder.decode(byteArrayOf(), 153),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 232),
            category = SceneCategory.CLEANER,
            enabled = false,
        )
    }

    override fun onResult(callerContext: (() -> Unit)?) {
        // Both counters are read after silentScan returns, in the same coroutine, so later steps
        // see whatever the action callback has added by then.
        var totalSize = 0L
        var junkCount = 0L
        SceneCoroutines.launch {
            // 使用 JunkClient.silentScan 扫描
            JunkClient.instance().silentScan(
                scan = PipelineFactory.buildSmallChain(deepScan = true),
                action = { path ->
                    totalSize += path.createdAt
                    path.groups?.forEach { group ->
                        junkCount += group.files?.size ?: 0
                    }
                }
            )

            // Neither check returns early, so the note and summary are still built when dismissed
            // is set.
            if (!hasInstalledPackage(2)) {
                dismissed = true
            }

            // The limit is 1000 * 1024 = 1,024,000, so a total of exactly 1,024,000 also sets
            // dismissed.
            if (totalSize <= 1000 * 1024) {
                dismissed = true
            }
            val valueText = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)

            // A zero total picks a separate text; any other total has valueText inserted into the
            // built text.
            val content = if (totalSize == 0L) {
                ByteStringDecoder.decode(byteArrayOf(), 16)
            } else {
                val text = StringBuilder()
                TextHelpers.appendDecoded(byteArrayOf(), 74, text, valueText)
                TextHelpers.appendDecodedAndBuild(byteArrayOf(), 97, text)
            }


            val showColor = valueText.toString()

            @ColorInt val junkColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 88))
            val style = SpannableString(content)
            if (junkColor != Color.TRANSPARENT) {
                // Spans are set only if the size text occurs in content; otherwise the note stays
                // unstyled.
                val start = content.indexOf(showColor)
                if (start >= 0) {
                    val end = start + showColor.length
                    // The true flag makes 30 a dip size, 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    // and style 1 is Typeface.BOLD, so the size text becomes large, coloured and
                    // bold.
                    style.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    style.setSpan(ForegroundColorSpan(junkColor), start, start + showColor.length, 33)
                    style.setSpan(StyleSpan(1), start, start + showColor.length, 33)
                }
            }

            getCache().note = style

            // When ScenesManager reports enabled, a fixed text replaces the size and count
            // summary.
            getCache().summary = if (ScenesManager.getInstance().isEnabled()) {
                ByteStringDecoder.decode(byteArrayOf(), 218)
            } else {
                formatByteSize(totalSize, junkCount)
            }
            // Invoked last, so the caller sees note and summary already set; it is skipped if any
            // step above throws.
            callerContext?.invoke()
        }
    }

    override fun show(context: Context): Boolean {
        val param = context
        filterMap(param) { haveJunk ->

            if (haveJunk) {
                navigateWithExtra(param, TextDecoder.decode(byteArrayOf(), 27), PostcardInitializer)
                resetRecord()
            }
        }

        // Returns true whether or not junk is found, since navigation happens inside the callback.
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        val scenes = super.getExcludedIds()
        // The list keeps duplicates, so ids already in the parent's list appear twice.
        scenes.addAll(listOf(21, 100, 1, 10, 8, 16))
        return scenes
    }

    override fun getIconRes(): Int = SceneResources.ic_wechat_function
}
