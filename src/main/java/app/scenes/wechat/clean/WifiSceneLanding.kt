/*
 * Sets up a Wi-Fi landing scene on top of SceneLandingBase. It supplies the icon, the excluded
 * ids, the default endpoints and a cached SceneInfo. It shows its UI by committing a network-check
 * fragment into the caller's container. createCache decodes every text at runtime, styles one
 * highlighted part of the note, and packs it all into a SceneInfo with id 14, the same id it adds
 * to the excluded list.
 */
package app.scenes.wechat.clean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.codec.base64.Base64Decoder
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.networkcheck.ui.NetworkCheckFragment
import app.networkcheck.ui.NetworkCheckFragment2
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import app.util.text.TextHelpers
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import swipeBackLayout.ByteDecoder.StringDecoder

class WifiSceneLanding: SceneLandingBase() {

    override fun getIconRes(): Int {
        return SceneResources.ic_prevent_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().also {
            // Adds id 14 to the ids inherited from the base. 14 is also the id that createCache
            // gives its SceneInfo.
            it.addAll(mutableListOf(14))
        }
    }

    override fun showWithCallback(
        activity: androidx.fragment.app.FragmentActivity,
        container: android.view.ViewGroup,
        callback: ResultCallback2<Boolean>
    ) {

        val fragment = NetworkCheckFragment2()
        // Only this path passes the caller's Boolean callback to the fragment. The showFragment
        // path below attaches none.
        fragment.resultCallback = callback

        FragmentCommitter.commitFragment(activity.getSupportFragmentManager(), fragment, container.getId(), "")
    }

    override fun defaultEndpoints(): NetworkEndpoints {
        // The first string is empty and the second is decoded at runtime. The two IntPair values
        // meet at 23: the first ends where the second starts.
        return NetworkEndpoints("", StringDecoder.decodeString(byteArrayOf(), 172), IntPair(0, 23), IntPair(23, 116), null)
    }

    override fun showFragment(
        activity: androidx.fragment.app.FragmentActivity,
        container: android.view.ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The style argument is not read, so the same fragment is committed whatever
        // ScenesLandingStyle is passed.
        FragmentCommitter.commitFragment(activity.getSupportFragmentManager(), NetworkCheckFragment(), container.getId(), "")
    }

    override fun createCache(): SceneInfo {
        // Each text for the SceneInfo is decoded at runtime by Base64Decoder or StringDecoder,
        // each with its own int argument.
        val decodeWithKey = Base64Decoder.decodeWithKey(
            byteArrayOf(), 198
        )

        val decodeString = StringDecoder.decodeString(
            byteArrayOf(), 212
        )

        val decodeWithKey2 = Base64Decoder.decodeWithKey(
            byteArrayOf(), 188
        )

        val decodeString2 = StringDecoder.decodeString(
            byteArrayOf(), 31
        )

        val decodeWithKey3 = Base64Decoder.decodeWithKey(
            byteArrayOf(), 104
        )

        val decodeString3 = StringDecoder.decodeString(
            byteArrayOf(), 253
        )

        val decodeWithKey4 = Base64Decoder.decodeWithKey(
            byteArrayOf(), 233
        )

        val decodeWithKey6 = Base64Decoder.decodeWithKey(
            byteArrayOf(), 136
        )



        val content = Base64Decoder.decodeWithKey(
            byteArrayOf(), 87
        )
        val highlight = StringDecoder.decodeString(
            byteArrayOf(), 161
        )
        // Color.parseColor throws IllegalArgumentException when the decoded string is not a valid
        // colour, so a bad value aborts createCache.
        val textColor = Color.parseColor(
            StringDecoder.decodeString(
                byteArrayOf(), 152
            )
        )

        val spanString = SpannableString(content)
        // A parsed colour of 0, which is fully transparent black, skips all styling and leaves the
        // note as plain text.
        if (textColor != 0) {
            // Only the first occurrence of highlight is styled. If it is absent, indexOf gives -1
            // and nothing is styled. For example, content "abcXYZ" with highlight "XYZ" gives the
            // range 3 to 6.
            val startIndex = content.indexOf(highlight)
            // All three spans cover the range from startIndex up to, but not including, startIndex
            // + highlight.length. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is
            // not styled. The size of 30 is in dp because the second AbsoluteSizeSpan argument is
            // true.
            if (startIndex >= 0) {
                // 高亮部分：放大、着色并加粗
                spanString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelpers.setForegroundColorSpan(
                    textColor, spanString, startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelpers.setStyleSpan(
                    android.graphics.Typeface.BOLD, spanString, startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // After id 14, the positional arguments are the decoded strings in the order they were
        // decoded. The category is fixed to WIFI, and the styled spanString becomes the note.
        return SceneInfo(14, decodeWithKey, decodeString, decodeWithKey2, decodeString2, decodeWithKey3, decodeString3, decodeWithKey4,
            decodeWithKey6,
            category = SceneCategory.WIFI, note = spanString
        )
    }
}
