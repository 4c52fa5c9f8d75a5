/*
 * Builds a cleaner scene card and fills in its text from a background junk scan. createCache
 * supplies the fixed card fields. onResult scans, adds up total size and file count, writes
 * highlighted content and a summary into the cache, and then invokes the callback. show opens the
 * scene page with QqRouteArgs only when the status check passes, and it always returns true.
 */
package app.scenes.wechat.clean

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.format.SizeFormatter as FileSizeFormatter
import app.core.router.ext.routePage
import app.cache.pipeline.PipelineFactory
import app.junk.client.base.JunkClient
import app.storage3.ScopeHelper as DeepScanUtils
import app.core.scenes.R
import app.scenes.landing.SceneLandingBase as BaseScenes
import app.config.model.SceneInfo
import app.support.helper.impl.TextHelper
import app.support.text.codec.impl.TextDecoder
import codec.strings.StringCodec
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

open class QQCleanScenes : BaseScenes() {
    init {
        // The drawn value is not used
        (400..700).random(Random.Default)
    }

    /**
     * Id 25 is also one of the ids that getExcludedIds adds.
     */
    override fun createCache(): SceneInfo {
        return SceneInfo(
            id = 25,
            title = StringCodec.decode(byteArrayOf(), 111),
            subTitle = StringCodec.decode(byteArrayOf(), 231),
            content = TextDecoder.decode(byteArrayOf(), 131),
            summary = "",
            icon = TextDecoder.decode(byteArrayOf(), 242),
            buttonText = TextDecoder.decode(byteArrayOf(), 235),
            next = "",
            source = StringCodec.decode(byteArrayOf(), 172),
            category = SceneCategory.CLEANER,
            showBadge = false
        )
    }

    override fun onResult(callback: (() -> Unit)?) {
        // These totals are read after silentScan returns, so they count only the results delivered
        // by then.
        var totalSize = 0L
        var fileCount = 0L
        DeepScanUtils.launch {
            JunkClient.instance.silentScan(PipelineFactory.buildSmallChain(deepScan = true)) { result ->
                totalSize += result.size
                // A null group list or a null file list adds nothing to the count.
                result.groups?.forEach { group ->
                    fileCount += group.files?.size ?: 0
                }
            }
            // The checks below only ever set needsRefresh to true and never clear it.
            if (!hasInstalledPackage(4)) {
                needsRefresh = true
            }
            // The limit is 1024000 bytes: a 1,000,000-byte scan sets the flag, and a
            // 2,000,000-byte scan does not.
            if (totalSize <= 1024000L) {
                needsRefresh = true
            }
            val sizeText = FileSizeFormatter.formatNumber(totalSize) + FileSizeFormatter.formatUnit(totalSize)
            val originText = getCache()
            // A zero total uses different text that is not built from sizeText, so the indexOf
            // below may return -1 and no spans are added.
            val content = if (totalSize == 0L) {
                StringCodec.decode(byteArrayOf(), 41)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 155, builder, sizeText)
                TextHelper.buildDecoded(byteArrayOf(), 103, builder)
            }
            val highlight = sizeText.toString()
            val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 227))
            val extendStr = SpannableString(content)
            // A parsed color of 0 skips all styling.
            if (color != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    // The spans cover exactly the size text: with the highlight at index 5 and 6
                    // characters long, they run from 5 to 11. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and size 30 is in dip.
                    val end = highlight.length + start
                    extendStr.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setColorSpan(color, extendStr, start, highlight.length + start, 33)
                    TextHelper.setStyleSpan(1, extendStr, start, highlight.length + start, 33)
                }
            }
            originText.spannedContent = extendStr
            // A VIP user gets fixed text in place of the summary built from size and count.
            getCache().summary = if (ScenesManager.instance.isVipPriv()) {
                StringCodec.decode(byteArrayOf(), 16)
            } else {
                getSummary(totalSize, fileCount)
            }
            callback?.invoke()
        }
    }

    override fun needsPermission(): Boolean = true

    override fun getIconRes(): Int {
        return R.drawable.ic_qq_function
    }

    override fun show(context: Context): Boolean {
        checkSceneStatus(context) {
            // The receiver is the status result, so routing and onSceneOpened run only when it is
            // true.
            if (this) {
                context.routePage(StringCodec.decode(byteArrayOf(), 127), QqRouteArgs)
                onSceneOpened()
            }
        }
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // The ids are appended to the parent's list, so an id the parent already holds appears
            // twice.
            addAll(setOf(25, 101, 1, 10, 8, 16))
        }
    }
}
