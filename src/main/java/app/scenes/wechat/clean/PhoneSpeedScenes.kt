/*
 * Builds a landing-scene card for a phone speed-up function. The external storage usage is
 * computed once when the object is built and shown as an enlarged, coloured, bold percentage
 * inside the card title. The class also supplies excluded ids, an icon, default endpoints and a
 * section of three timed tasks. Those tasks share one running byte total: two background scans add
 * to it, and each step reports it through refreshStatus into the cache's result text.
 */
package app.scenes.wechat.clean

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.storage3.ScopeHelper as CoroutineLauncher
import app.executor.junk.JunkExecutor
import app.junk.client.base.JunkClient
import app.apk.scan.InstalledAppScanner
import app.apk.scan.MediaStoreApkScanner
import app.scenes.wechat.R
import app.network.data.NetworkData as NetworkManager
import app.scenes.landing.SceneLandingBase
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import codec.text.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

class PhoneSpeedScenes : SceneLandingBase() {
    override fun createCache(): SceneInfo {
        val titlePrefix = Base64Decoder.decodeWithKey(byteArrayOf(), 111)
        val titleColor = StringDecoder.decodeString(byteArrayOf(), 136)

        val _titleText = titlePrefix + storageUsage
        val _titleTotal = storageUsage.toString()
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string. It
        // returns 0 only for fully transparent black, and in that case the title keeps no styling.
        val _titleValueColor = Color.parseColor(titleColor)
        val span = SpannableString(_titleText)
        // Enlarge, colour and bold the usage percentage inside the title
        if (_titleValueColor != 0) {
            // This finds the first occurrence of the percentage text. Since the title ends with
            // storageUsage, a 5-character prefix with "42.5%" gives i = 5 and a span over 5..10.
            val i = _titleText.indexOf(_titleTotal, ignoreCase = false)
            if (i >= 0) {
                // Size 30 is in dip because the second argument is true. With
                // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not
                // styled.
                span.setSpan(
                    AbsoluteSizeSpan(30, true),
                    i,
                    i + _titleTotal.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelpers.setForegroundColorSpan(
                    _titleValueColor,
                    span,
                    i,
                    i + _titleTotal.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelpers.setStyleSpan(
                    Typeface.BOLD,
                    span,
                    i,
                    i + _titleTotal.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return SceneInfo(
            1,
            StringDecoder.decodeString(byteArrayOf(), 249),
            StringDecoder.decodeString(byteArrayOf(), 32),
            Base64Decoder.decodeWithKey(byteArrayOf(), 11),
            Base64Decoder.decodeWithKey(byteArrayOf(), 120),
            Base64Decoder.decodeWithKey(byteArrayOf(), 45),
            Base64Decoder.decodeWithKey(byteArrayOf(), 188),
            "",
            StringDecoder.decodeString(byteArrayOf(), 109),
            note = span,
            enabled = false
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val excludedIds = super.getExcludedIds()
        // This extends the base class's list in place. addAll does not remove duplicates, so an id
        // the base already holds appears twice.
        excludedIds.addAll(listOf(1, 8, 10, 16))
        return excludedIds
    }

    override fun getIconRes(): Int = R.drawable.ic__mobilacceleration_function

    override fun defaultEndpoints(): NetworkEndpoints {
        return NetworkEndpoints(
            "",
            StringDecoder.decodeString(byteArrayOf(), 126),
            null,
            IntPair(0, 60),
            IntPair(60, 117)
        )
    }

    override fun getExtraInfo(): SectionData {
        val connectInfo: ConnectInfo? = NetworkManager.getInstance().connectState.getConnectInfo()
        // Total junk size found by the scans, shared by all tasks
        var size = 0L
        return SectionData(
            Base64Decoder.decodeWithKey(byteArrayOf(), 114),
            "",
            ArrayList<SuspendTask>().apply {
                // The scan runs in its own coroutine, so the task finishes after the one-second
                // delay, whether or not the scan has ended. It then returns true.
                add(SuspendTask(StringDecoder.decodeString(byteArrayOf(), 219), {
                    CoroutineLauncher.launch {
                        JunkClient.instance.scanInBackground(
                            JunkExecutor(JunkExecutor.Builder().apply {
                                setLimit(1)
                                setItems(arrayListOf(InstalledAppScanner()))
                                observer = null
                            })
                        ) {
                            // The scan callback reports each found item, and its bytes go into the
                            // shared total. The later media scan adds on top of this figure.
                            size += it.sizeBytes
                        }
                        refreshStatus(size)
                    }
                    kotlinx.coroutines.delay(1000L)
                    true
                }))
                add(SuspendTask(StringDecoder.decodeString(byteArrayOf(), 182), {
                    // This step only reports the current total, which can still be 0 if the first
                    // scan has not yet called back.
                    refreshStatus(size)
                    kotlinx.coroutines.delay(1000L)
                    true
                }))
                add(SuspendTask(Base64Decoder.decodeWithKey(byteArrayOf(), 90), {
                    CoroutineLauncher.launch {
                        JunkClient.instance.scanInBackground(
                            JunkExecutor(JunkExecutor.Builder().apply {
                                // 1 shl 3 sets a limit of 8 here, against 1 for the installed-app
                                // scan.
                                setLimit(1 shl 3)
                                setItems(arrayListOf(MediaStoreApkScanner()))
                                observer = null
                            })
                        ) {
                            size += it.sizeBytes
                        }

                        refreshStatus(size)
                    }
                    kotlinx.coroutines.delay(1000L)
                    true
                }))
            }
        )
    }

    private fun refreshStatus(size: Long) {
        // Once the manager reports it is optimised, a fixed decoded text is shown. Otherwise the
        // byte total is passed to formatSizeText together with a random value from 400 to 700
        // inclusive.
        val d = if (ScenesManager.instance.isOptimized()) {
            StringDecoder.decodeString(byteArrayOf(), 65)
        } else {
            formatSizeText(
                size,
                (400L..700L).random(Random)
            )
        }

        // The text goes to the result handler of the object returned by getCache.
        getCache().onResult(d)
    }

    /**
     * This holds the usage text, such as "75.0%", that createCache embeds in the title.
     */
    val storageUsage: String

    init {
        // Percentage of external storage in use, truncated to two decimals
        val statFs = StatFs(Environment.getExternalStorageDirectory().getPath())
        val blockCount = statFs.getBlockCount().toLong()
        val availableBlocks = statFs.getAvailableBlocks().toLong()
        val blockSize = statFs.getBlockSize().toLong().toDouble()
        // blockSize cancels out, so this is (1 - available/total) * 100. For example, 1000 blocks
        // with 250 available gives 75.0.
        val usage = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        storageUsage = ((BigDecimal(usage).setScale(
            2,
            RoundingMode.DOWN
        ))?.toDouble() ?: 0).toString() + "%"
    }
}
