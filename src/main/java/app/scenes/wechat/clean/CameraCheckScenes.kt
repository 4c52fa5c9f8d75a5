/*
 * Supplies the content for a landing scene built on SceneLandingBase, whose overrides here feed it
 * text, request settings, steps and exclusions. createCache assembles a SceneInfo from decoded
 * strings and highlights one decoded phrase inside the question text. defaultEndpoints gives
 * request parameters, getExtraInfo gives three suspend steps that each wait 700 ms and report
 * success, and getExcludedIds adds category 6 to the parent's list.
 */
package app.scenes.wechat.clean

import app.codec.base64.Base64Decoder
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import kotlinx.coroutines.delay

/**
 * 功能说明：相机检查场景
 */
class CameraCheckScenes : SceneLandingBase() {

    override fun getIconRes(): Int = SceneResources.ic_camera_function

    override fun createCache(): SceneInfo {
        val categoryName = Base64Decoder.decode9527(byteArrayOf(), 165)
        val safeSpaceName = Base64Decoder.decode9527(byteArrayOf(), 98)
        val addressUrl = Base64Decoder.decode9527(byteArrayOf(), 23)
        val type = swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 43)
        val detail = Base64Decoder.decode9527(byteArrayOf(), 33)
        val summary = swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 150)
        val solution = Base64Decoder.decode9527(byteArrayOf(), 188)
        val question = swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 236)
        val failedText = swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 64)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color string, which would abort createCache.
        val targetColor = android.graphics.Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 203))
        val spannableString = android.text.SpannableString(question)
        // A parsed value of 0 (fully transparent black) skips all highlighting, so the question
        // text is returned unstyled.
        if (targetColor != 0) {
            // indexOf returns -1 when the phrase is absent, which also leaves the text unstyled;
            // only the first occurrence is styled.
            val start = question.indexOf(failedText)
            if (start >= 0) {
                // End is exclusive, e.g. a phrase found at index 5 with length 4 gives spans over
                // indices 5 to 8.
                val end = start + failedText.length
                // The true flag makes 30 a dp size rather than pixels; the color and bold spans
                // below cover the same range.
                spannableString.setSpan(android.text.style.AbsoluteSizeSpan(30, true), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                app.util.text.TextHelpers.setForegroundColorSpan(targetColor, spannableString, start, start + failedText.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                app.util.text.TextHelpers.setStyleSpan(android.graphics.Typeface.BOLD, spannableString, start, start + failedText.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // categoryId 6 is the same id that getExcludedIds adds to the excluded list.
        return SceneInfo(
            categoryId = 6,
            categoryName = categoryName,
            tagName = safeSpaceName,
            imageUrl = addressUrl,
            headerInfo = "",
            title = type,
            subTitle = detail,
            info = summary,
            funcTitle = solution,
            riskReport = spannableString,
            riskConfirmChecked = false
        )
    }

    override fun defaultEndpoints(): NetworkEndpoints {
        return NetworkEndpoints(
            apiCheckId = "",
            taskId = Base64Decoder.decode9527(byteArrayOf(), 14),
            pkgName = null,
            msgRange = IntPair(0, 35),
            cleanType = null
        )
    }

    override fun getExtraInfo(): SectionData {
        val items = ArrayList<SuspendTask>()
        // Each step only suspends for 700 ms and returns true, so three steps run one after
        // another take about 2.1 s.
        items.add(SuspendTask(swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 56)) { delay(700); true })
        // Same decoder call and arguments as tagName in createCache.
        items.add(SuspendTask(Base64Decoder.decode9527(byteArrayOf(), 98)) { delay(700); true })
        items.add(SuspendTask(Base64Decoder.decode9527(byteArrayOf(), 110)) { delay(700); true })
        return SectionData(swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 54), "", items)
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Extends the parent's list in place rather than replacing it, so parent exclusions are
        // kept.
        val list = super.getExcludedIds()
        list.addAll(listOf(6))
        return list
    }
}
