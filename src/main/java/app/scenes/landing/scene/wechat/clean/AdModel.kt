/*
 * Supplies one landing scene: its icon, network endpoints and a SceneInfo card built from decoded
 * strings, with part of the text highlighted. Each show method commits a fragment into
 * adContainer, looked up by the container's id, and chooses which fragment by asking whether
 * ScenesManager is enabled. When it is enabled, showLanding commits the header fragment and
 * showFragment commits the content fragment. When it is disabled, showFragment still commits the
 * header fragment, while showLanding and getShuffledIds defer to the base class. showWithCallback
 * does not check that flag and always commits the NetworkTest holder.
 */
package app.scenes.landing.scene.wechat.clean

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.res.anim.SceneResources
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.scenes.landing.SceneLandingBase
import app.landing.report.fragment.ReportHeaderFragment
import app.scenes.landing.oneKeyClean.ReportContentFragment
import app.scenes.landing.ui.fragment.result.speed.NetworkTest
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import lib.codec.StringDecoder
import kotlin.random.Random

class AdModel : SceneLandingBase() {

    override fun getIconRes() = SceneResources.ic_velocity_function

    /**
     * Adds 12 to the base class's exclusions; createCache passes the same 12 as the SceneInfo's
     * id.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(mutableListOf(12))
    }

    /**
     * The three IntPairs are back to back: 0–33, 33–52 and 52–69, each starting where the previous
     * one ends.
     */
    override fun defaultEndpoints() = NetworkEndpoints(
        "",
        Base64Decoder.decrypt(byteArrayOf(), 253),
        IntPair(0, 33),
        IntPair(33, 52),
        IntPair(52, 69)
    )

    override fun showWithCallback(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        callback: ResultCallback2<Boolean>
    ) {
        // The callback goes to the NetworkTest holder; this method never calls it itself.
        FragmentCommitter.commitFragment(
            activity.supportFragmentManager,
            NetworkTest.getHolder(callback),
            adContainer.id,
            ""
        )
    }

    /**
     * When enabled, returns at most one id chosen at random from the available ones; if none are
     * available, the result is an empty list.
     */
    override fun getShuffledIds(): List<Int> {
        return if (ScenesManager.manager().isEnabled()) {
            getAvailableIds().shuffled().take(1)
        } else {
            super.getShuffledIds()
        }
    }

    override fun showLanding(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        landingStyle: ScenesLandingStyle
    ) {
        if (ScenesManager.manager().isEnabled()) {
            FragmentCommitter.commitFragment(
                activity.supportFragmentManager,
                ReportHeaderFragment(),
                adContainer.id,
                ""
            )
        } else {
            super.showLanding(activity, adContainer, landingStyle)
        }
    }

    override fun showFragment(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        landingStyle: ScenesLandingStyle
    ) {
        // On the disabled path this commits the header fragment directly instead of deferring to
        // super, unlike showLanding.
        if (ScenesManager.manager().isEnabled()) {
            FragmentCommitter.commitFragment(
                activity.supportFragmentManager,
                ReportContentFragment(),
                adContainer.id,
                ""
            )
        } else {
            FragmentCommitter.commitFragment(
                activity.supportFragmentManager,
                ReportHeaderFragment(),
                adContainer.id,
                ""
            )
        }
    }

    override fun createCache(): SceneInfo {
        val name = Base64Decoder.decrypt(byteArrayOf(), 170)
        val page = Base64Decoder.decrypt(byteArrayOf(), 57)
        val bar = Base64Decoder.decrypt(byteArrayOf(), 129)
        val pkg = StringDecoder.decode(byteArrayOf(), 131)
        val title = StringDecoder.decode(byteArrayOf(), 23)
        val desc = Base64Decoder.decrypt(byteArrayOf(), 41)
        // The builder holds a decoded prefix followed by a random integer from 10 to 20 inclusive,
        // for example the prefix then "14"; the final tag is whatever TextHelpers.appendDecrypted
        // returns from this builder.
        val tagBuilder = StringBuilder()
            .append(Base64Decoder.decrypt(byteArrayOf(), 150))
            .append((10..20).random(Random))
        val tag = TextHelpers.appendDecrypted(byteArrayOf(), 22, tagBuilder)
        val btn = Base64Decoder.decrypt(byteArrayOf(), 25)
        val fullText = Base64Decoder.decrypt(byteArrayOf(), 90)
        val highlight = StringDecoder.decode(byteArrayOf(), 58)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a recognised
        // color. A result of 0, such as "#00000000", skips highlighting.
        val textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 175))
        val content = SpannableString(fullText)
        // Enlarges, colors and bolds the first occurrence of the highlighted part
        if (textColor != 0) {
            // If the highlight text is not found, indexOf returns -1 and the text is left
            // unstyled.
            val start = fullText.indexOf(highlight)
            if (start >= 0) {
                // For fullText "Free 80% space" with highlight "80%", start is 5 and end is 8, so
                // the spans cover characters 5 to 7.
                val end = highlight.length + start
                // Passing true makes the size 30 density-independent pixels rather than raw
                // pixels.
                content.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelpers.setColorSpan(textColor, content, start, end, 33)
                TextHelpers.setStyleSpan(1, content, start, end, 33)
            }
        }

        // The highlighted SpannableString is passed as highlightContent, and changeBg is set to
        // false.
        return SceneInfo(
            12,
            name,
            page,
            bar,
            pkg,
            title,
            desc,
            tag,
            btn,
            highlightContent = content,
            changeBg = false
        )
    }

}
