/*
 * Builds the display record for scene 19 and shows its screens. createCache decodes the texts,
 * appends a random count, highlights part of the description and packs everything into a
 * SceneCache. getExcludedIds adds the same id 19 to the base class's list. The two show methods
 * each commit a new fragment into the given container through FragmentCommitter.
 */
package app.scenes.wechat.clean

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.landing.report.fragment.LandingEnvelopeFragment
import app.scenes.R
import app.config.model.WifiNetworkPriority
import app.config.model.SceneRecord as SceneCache
import app.scenes.landing.SceneLandingBase as SceneBase
import app.util.text.TextHelpers
import codec.text.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random

class EnvelopeTestScene : SceneBase() {

    /**
     * Each call decodes the strings again and draws a new random count, so two caches can differ
     * in their count text.
     */
    override fun createCache(): SceneCache {
        val sceneName = StringDecoder.decode(byteArrayOf(), 195)
        val title = StringDecoder.decode(byteArrayOf(), 238)
        val subtitle = StringDecoder.decode(byteArrayOf(), 144)
        val content = Base64Decoder.decode(byteArrayOf(), 23)
        val detail = Base64Decoder.decode(byteArrayOf(), 121)
        val tip = Base64Decoder.decode(byteArrayOf(), 123)
        // The number comes from the closed range 10..20, so both 10 and 20 can appear.
        val countBuilder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 75))
            .append((10..20).random(Random.Default))
        val countText = TextHelpers.appendDecoded(byteArrayOf(), 239, countBuilder)
        val buttonText = StringDecoder.decode(byteArrayOf(), 184)
        val descText = StringDecoder.decode(byteArrayOf(), 218)
        val highlightText = Base64Decoder.decode(byteArrayOf(), 85)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, which aborts
        // createCache; a parsed value of 0 skips the highlight.
        val highlightColor = Color.parseColor(Base64Decoder.decode(byteArrayOf(), 135))
        val descSpanned = SpannableString(descText)
        // 放大、着色并加粗描述中的高亮部分
        if (highlightColor != 0) {
            // Only the first match is styled; when indexOf returns -1 the description stays plain.
            // For example, a match at index 5 of length 2 gets spans over 5..7.
            val start = descText.indexOf(highlightText)
            if (start >= 0) {
                val end = highlightText.length + start
                // The true flag makes 30 a dip size; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge does not take on the span.
                descSpanned.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelpers.setForegroundColor(highlightColor, descSpanned, start, highlightText.length + start, 33)
                TextHelpers.setStyle(1, descSpanned, start, highlightText.length + start, 33)
            }
        }
        // The id 19 here matches the id that getExcludedIds appends.
        return SceneCache(
            19, sceneName, title, subtitle, content, detail, tip, countText, buttonText,
            note = descSpanned,
            enabled = true
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends 19 to whatever list the base class returns; a List does not drop duplicates.
        return super.getExcludedIds().apply { addAll(listOf(19)) }
    }

    override fun showWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback2<Boolean>) {
        val fragment = EnvelopeTestFragment()
        // The callback is set before the commit, so the fragment already has it when it is
        // attached.
        fragment.callback = callback
        FragmentCommitter.commit(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_redpacket_function
    }
    internal var envelopeList: List<WifiNetworkPriority>? = null
    override fun showFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        FragmentCommitter.commit(activity.supportFragmentManager, LandingEnvelopeFragment(), container.id, "")
    }

}
