/*
 * Defines a scene that describes a card and, when shown, places a cool-down fragment into a given
 * container. createCache assembles the card's SceneInfo, turning the card text into a
 * SpannableString whose highlighted phrase is enlarged, coloured and bolded. showWithCallback
 * hands the caller's callback to a new CoolDownFragment and commits it into the container. The
 * remaining overrides supply default endpoints, extend the base class's excluded ids and give the
 * icon resource.
 */
package app.scenes.wechat.clean

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import app.util.text.TextHelpers
import scenes.cooldown.ui.CoolDownFragment

/**
 * 极速降温
 */
class CoolingCardScene : SceneLandingBase() {

    override fun createCache(): SceneInfo {
        val id = Base64Decoder.decodeWithKey(byteArrayOf(), 40)
        val sourcePath = StringDecoder.decodeString(byteArrayOf(), 146)
        val icon = Base64Decoder.decodeWithKey(byteArrayOf(), 65)
        val cloudIconName = Base64Decoder.decodeWithKey(byteArrayOf(), 216)
        val cardName = StringDecoder.decodeString(byteArrayOf(), 84)
        val btnName = StringDecoder.decodeString(byteArrayOf(), 200)
        val sceneTag = StringDecoder.decodeString(byteArrayOf(), 219)
        val cloudInfoId = Base64Decoder.decodeWithKey(byteArrayOf(), 101)
        //卡片内容
        val cardContent = StringDecoder.decodeString(byteArrayOf(), 99)
        //高亮文字
        val highlight = StringDecoder.decodeString(byteArrayOf(), 230)

        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // it can parse. A fully transparent result skips all styling, so the note stays plain
        // text.
        val color: Int = Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 111))
        val temp = SpannableString(cardContent)
        if (color != Color.TRANSPARENT) {
            // indexOf finds only the first match. For content "abcXYZ" with highlight "XYZ", the
            // index is 3 and the spans cover 3 to 6. If there is no match, the result is -1 and no
            // span is applied.
            val indexHigh = cardContent.indexOf(highlight)
            if (indexHigh >= 0) {
                //设置字体大小
                temp.setSpan(AbsoluteSizeSpan(30, true), indexHigh, indexHigh + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //设置高亮样式
                TextHelpers.setForegroundColorSpan(color, temp, indexHigh, indexHigh + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //设置加重字体
                TextHelpers.setStyleSpan(Typeface.BOLD, temp, indexHigh, indexHigh + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
        }


        // The styled SpannableString goes in as note, and the scene is created with enabled set to
        // false.
        return SceneInfo(
            2,
            id,
            sourcePath,
            icon,
            cloudIconName,
            cardName,
            btnName,
            sceneTag,
            cloudInfoId,
            note = temp,
            enabled = false
        )
    }

    override fun showWithCallback(
        act: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback2<Boolean>
    ) {
        CoolDownFragment.newInstance().apply {
            // The callback is set on the fragment before it is committed, so it is already there
            // when the fragment attaches.
            this.pendingCallback = callback
            // The fragment goes into the view whose id is container.id, so the container must
            // carry a valid id.
            FragmentCommitter.commitFragment(act.supportFragmentManager, this, container.id, "")
        }
    }

    override fun defaultEndpoints(): NetworkEndpoints {
        // The two route pairs meet at 66, where the backup range ends and the start range begins.
        return NetworkEndpoints(
            baseUrl = "",
            alternateUrl = Base64Decoder.decodeWithKey(byteArrayOf(), 75),
            primaryRoute = null,
            backupRoute = IntPair(0, 66),
            startRoute = IntPair(66, 92)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The list from super is changed in place and then returned, so 2 and 13 are added on top
        // of whatever the base class excludes.
        val temp = super.getExcludedIds()
        temp.addAll(listOf(2, 13))

        return temp
    }

    override fun getIconRes(): Int = SceneResources.ic_cooling_function
}
