/*
 * WiFi scene entry that supplies the scene's endpoints, description, icon and display fragment.
 * createCache builds SceneInfo id 11 with category WIFI. Its note is the button text with one
 * substring enlarged, coloured and made bold. showWithCallback commits a SecurityCheckFragment
 * that receives the caller's callback. getExcludedIds adds ids 11 and 6 to the superclass's list.
 */
package app.scenes.wechat.clean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.StringDecoder
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.res.anim.SceneResources
import scenes.securitycheck.ui.SecurityCheckFragment
import app.util.text.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory

/**
 * WiFi场景项
 */
class WifiSceneItem : SceneLandingBase() {

    /**
     * Nullable parts stay null here; only the second value and the IntPair are filled.
     */
    override fun defaultEndpoints(): NetworkEndpoints {
        return NetworkEndpoints(
            "",
            TextDecoder.decode(byteArrayOf(), 242),
            null,
            IntPair(0, 31),
            null
        )
    }

    override fun createCache(): SceneInfo {
        val funcName = StringDecoder.decode(byteArrayOf(), 244)
        val funcSubName = StringDecoder.decode(byteArrayOf(), 19)
        val funcDesc = StringDecoder.decode(byteArrayOf(), 220)
        val funcIconUrl = TextDecoder.decode(byteArrayOf(), 132)
        val funcTitle = StringDecoder.decode(byteArrayOf(), 18)
        val eventCode = TextDecoder.decode(byteArrayOf(), 91)
        val eventCodeName = TextDecoder.decode(byteArrayOf(), 32)
        val funcTab = SceneCategory.WIFI
        val btnText = StringDecoder.decode(byteArrayOf(), 174)
        val highlightText = StringDecoder.decode(byteArrayOf(), 223)
        val highlightColorStr = TextDecoder.decode(byteArrayOf(), 209)
        // 获取富文本特定颜色变色 indexOf等
        val spanText = SpannableString(btnText)
        // parseColor throws IllegalArgumentException for an unparseable colour string, so
        // createCache would fail.
        val textColor = Color.parseColor(highlightColorStr)
        // A colour that parses to fully transparent skips all highlighting and leaves plain text.
        if (textColor != Color.TRANSPARENT) {
            // Only the first occurrence is highlighted; with no match indexOf gives -1 and no span
            // is set. For example, highlight "now" in "Scan now" gives start 4, end 7.
            val startIndex =
                btnText.indexOf(highlightText)
            if (startIndex >= 0) {
                val start = startIndex
                val end = start + highlightText.length
                // The true flag makes 30 a dip size, not pixels.
                spanText.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Colour and bold spans cover the same range as the size span, so all three line
                // up.
                spanText.setSpan(
                    ForegroundColorSpan(textColor),
                    start,
                    start + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    StyleSpan(Typeface.BOLD), start, start + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Id 11 here is the same id getExcludedIds adds, so this scene excludes itself.
        return SceneInfo(
            11, funcName, funcSubName,
            funcDesc, "",
            funcIconUrl, funcTitle,
            eventCode, eventCodeName,
            category = funcTab,
            note = spanText
        )
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        onShowCallback: ResultCallback2<Boolean>
    ) {
        // The callback goes to the fragment, which decides when to report the show result.
        val fragment = SecurityCheckFragment.newInstance(onShowCallback)
        // The fragment goes into the container's id, so the container must have an id in the
        // activity's layout.
        FragmentCommitter.commitFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun getIconRes(): Int {
        return SceneResources.ic__safe_function
    }

    override fun getExcludedIds(): MutableList<Int>  {
        // The cast needs the superclass list to be mutable; otherwise addAll throws
        // UnsupportedOperationException.
        val excludeIds = super.getExcludedIds() as MutableList<Int>
        // Duplicates are not filtered, so an id the superclass already lists appears twice.
        excludeIds.addAll(listOf(11, 6))
        return excludeIds
    }

}
