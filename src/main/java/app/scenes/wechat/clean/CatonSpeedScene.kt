/*
 * A landing scene that gives its base class network routes, a display record with one highlighted
 * phrase, extra excluded ids, a list of three timed tasks and an icon. createCache builds the
 * styled text and places it in the SceneInfo. getExtraInfo wraps each step in a SuspendTask: two
 * steps start a background installed-package scan through JunkClient and then wait, and one step
 * only waits.
 */
package app.scenes.wechat.clean

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.apk.scan.InstalledAppScanner
import app.apk.scan.ScanInstalledPackages
import app.codec.base64.Base64Decoder
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.executor.junk.JunkExecutor
import app.junk.client.base.JunkClient
import app.junk.viewmodel.getInstance
import app.res.anim.SceneResources as AdListener
import app.scenes.landing.SceneLandingBase
import app.util.text.TextHelpers
import kotlinx.coroutines.delay

class CatonSpeedScene : SceneLandingBase() {
    override fun defaultEndpoints(): NetworkEndpoints {
        // The three IntPair routes cover adjoining ranges, 0 to 40, 40 to 80 and 80 to 94, and
        // each begins where the previous one ends.
        return NetworkEndpoints(
            baseUrl = "",
            alternateUrl = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 119),
            primaryRoute = IntPair(0, 40),
            backupRoute = IntPair(40, 80),
            startRoute = IntPair(80, 94)
        )
    }

    override fun createCache(): SceneInfo {
        val decodeWithKey = Base64Decoder.decodeWithKey(byteArrayOf(), 30)
        val decodeWithKey2 = Base64Decoder.decodeWithKey(byteArrayOf(), 72)
        val strDecode = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 162)
        val strDecode2 = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 184)
        val decodeWithKey3 = Base64Decoder.decodeWithKey(byteArrayOf(), 50)
        val strDecode3 = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 3)
        val decodeWithKey4 = Base64Decoder.decodeWithKey(byteArrayOf(), 101)
        val decodeWithKey5 = Base64Decoder.decodeWithKey(byteArrayOf(), 48)
        val strDecode4 = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 121)
        val strDecode5 = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 177)
        // The span target wraps decodeWithKey5, the same text searched below, so the offsets found
        // by indexOf line up with the spans.
        val spannableString = SpannableString(decodeWithKey5)
        // Color.parseColor throws IllegalArgumentException on an unknown color string. A parsed
        // value of 0 (fully transparent, as from "#00000000") skips all highlighting.
        val i: Int = Color.parseColor(strDecode5)
        if (i != 0) {
            // Highlight the key phrase: larger, colored and bold
            val indexOf = decodeWithKey5.indexOf(strDecode4)
            // indexOf gives -1 when the phrase is absent, and then no span is set. Only the first
            // occurrence is styled.
            if (indexOf >= 0) {
                // The size is 30 dip because the second argument is true. For a phrase of length 4
                // found at index 5, all three spans cover characters 5 to 8, since the end of 9 is
                // exclusive.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    indexOf,
                    indexOf + strDecode4.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelpers.setForegroundColorSpan(
                    i,
                    spannableString,
                    indexOf,
                    indexOf + strDecode4.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelpers.setStyleSpan(
                    Typeface.BOLD,
                    spannableString,
                    indexOf,
                    indexOf + strDecode4.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SceneInfo(
            i = 16,
            displayedLanguage = decodeWithKey,
            navLangTagBtnText = decodeWithKey2,
            thumbLanguage = strDecode,
            hrefLangList = "",
            svgIconData = strDecode2,
            title = decodeWithKey3,
            hrefHrefList = strDecode3,
            subtitle = decodeWithKey4,
            displayedText = spannableString,
            rippleBgTwoTimesHeight = true
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The list returned by super is extended in place, so base exclusions are kept. addAll
        // does not remove duplicates, so an id already in the base list appears twice.
        val listMutableListOf = super.getExcludedIds()
        listMutableListOf.addAll(listOf(16, 10, 1, 8))
        return listMutableListOf
    }

    override fun getExtraInfo(): SectionData {
        val customList = ArrayList<SuspendTask>()
        customList.add(
            SuspendTask(
                Base64Decoder.decodeWithKey(byteArrayOf(), 30)
            ) {
                // scanInBackground gets an empty callback and the task does not wait for scan
                // results. The step lasts the fixed 700 ms and reports true whatever the scan
                // does.
                JunkClient.getInstance().scanInBackground(
                    JunkExecutor(
                        JunkExecutor.Builder().apply {
                            // This scan uses limit 16 with ScanInstalledPackages, while the second
                            // task uses limit 1 with InstalledAppScanner.
                            setLimit(16)
                            setItems(arrayListOf(ScanInstalledPackages()))
                            listener = null
                        }
                    )
                ) {}
                delay(700)
                true
            }
        )
        customList.add(
            SuspendTask(
                Base64Decoder.decodeWithKey(byteArrayOf(), 65)
            ) {
                JunkClient.getInstance().scanInBackground(
                    JunkExecutor(
                        JunkExecutor.Builder().apply {
                            setLimit(1)
                            setItems(arrayListOf(InstalledAppScanner()))
                            listener = null
                        }
                    )
                ) {}
                delay(700)
                true
            }
        )
        // The third step starts no scan and only waits before reporting true.
        customList.add(
            SuspendTask(
                Base64Decoder.decodeWithKey(byteArrayOf(), 202)
            ) {
                delay(700)
                true
            }
        )
        // The tasks go in the order they were added, with an empty second argument.
        return SectionData(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 145), "", customList)
    }

    override fun getIconRes(): Int {
        return AdListener.ic_slowoptimization_function
    }
}
