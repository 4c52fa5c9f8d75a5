/*
 * Collects cached media entries reported by a lazily built scanner, sums their weights, and shows
 * the total size in a menu entry's title and extra text with the size coloured and bolded.
 * `checkAvailable` resets and refills the shared list and byte total, then rewrites the loader
 * text. `isVisible` and the first overlay option both read that state, so they reflect whichever
 * scan ran last.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.apk.scan.ScanSinglePackage
import app.codec.base64.Base64Decoder
import app.codec.base64.StringDecoder
import app.content.model.MediaItem2
import app.dao2.MenuEntry
import app.dao2.NamedCallback
import app.dao2.Section
import app.net.cache.feed.DrawableIds
import app.scene.registry.Scene
import app.util.format.SizeFormatter
import app.util.text.TextHelpers
import kotlinx.coroutines.delay

class NewsPopupCacheTask : Scene() {
    companion object {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 252)
        }
    }

    /**
     * Created on first use, either in `checkAvailable` or in the first overlay option.
     */
    private val cacheHolder = lazy {
        ScanSinglePackage(
            itemId = Base64Decoder.decodeWithKey(byteArrayOf(), 75),
            sourceId = Base64Decoder.decodeWithKey(byteArrayOf(), 28),
        )
    }
    /**
     * Filled by `checkAvailable`'s callback and read by the first overlay option; `totalBytes`
     * holds the sum of the entries' weights.
     */
    private val pendingItems = mutableListOf<MediaItem2>()
    private var totalBytes = 0L

    override fun getIconRes() = DrawableIds.news_icon_pop_qq

    override fun createLoader(): MenuEntry {
        return MenuEntry(
            type = 1,
            modelType = Base64Decoder.decodeWithKey(byteArrayOf(), 102),
            modelNo = StringDecoder.decodeString(byteArrayOf(), 178),
            modelId = "",
            shellId = Base64Decoder.decodeWithKey(byteArrayOf(), 27),
            title = buildTitle(),
            cardId = Base64Decoder.decodeWithKey(byteArrayOf(), 130),
            url = Base64Decoder.decodeWithKey(byteArrayOf(), 230),
            extra = buildContent(),
        ).apply {
            iconId = 19
            target = ""
        }
    }

    override suspend fun checkAvailable(arg: Any?): Boolean {
        return try {
            // Resetting before each fetch keeps repeated checks from counting the same entries
            // twice.
            pendingItems.clear()
            totalBytes = 0L
            // If `fetchCall` throws, the method returns false. The list and total then keep
            // whatever was added before the throw, and the loader text is not refreshed.
            cacheHolder.value.fetchCall { entry ->
                pendingItems += entry
                totalBytes += entry.weight
            }
            // The text was built with the old total, so it is rebuilt here to show the new one.
            loader.title = buildTitle()
            loader.extra = buildContent()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getOverlay(): Section {
        val options = mutableListOf<NamedCallback>()
        // Removes every pending entry and lowers the total by each entry's weight, then waits 700
        // ms and reports true.
        options += NamedCallback(
            first = Base64Decoder.decodeWithKey(byteArrayOf(), 7),
            second = {
                pendingItems.forEach { item ->
                    cacheHolder.value.remove(item)
                    totalBytes -= item.weight
                }
                delay(700)
                true
            },
        )
        // This option and the next change no state; they only wait 700 ms and report true.
        options += NamedCallback(
            first = Base64Decoder.decodeWithKey(byteArrayOf(), 38),
            second = {
                delay(700)
                true
            },
        )
        options += NamedCallback(
            first = Base64Decoder.decodeWithKey(byteArrayOf(), 9),
            second = {
                delay(700)
                true
            },
        )
        return Section(
            title = Base64Decoder.decodeWithKey(byteArrayOf(), 237),
            subtitle = "",
            options = options,
        )
    }

    // Shown once the collected items exceed 20 MiB.
    override fun isVisible(arg: Any?): Boolean {
        // The total must be strictly greater: exactly 20971520 bytes stays hidden.
        return totalBytes > 0x1400000L
    }

    private fun buildTitle(): CharSequence {
        // Value and unit are joined without a space. The same string is passed to `highlight` as
        // its key, so it must appear unchanged in the built text.
        val size = "${SizeFormatter.formatValue(totalBytes)}${SizeFormatter.formatUnit(totalBytes)}"
        val builder = StringBuilder()
        TextHelpers.appendDecodedText(byteArrayOf(), 111, builder, size)
        val content = TextHelpers.appendDecodedReturn(byteArrayOf(), 69, builder)
        // `Color.parseColor` throws `IllegalArgumentException` on an unrecognised colour string;
        // inside `checkAvailable` that yields false.
        val color = Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 5))
        return highlight(content, color, size)
    }

    private fun buildContent(): CharSequence {
        val size = "${SizeFormatter.formatValue(totalBytes)}${SizeFormatter.formatUnit(totalBytes)}"
        val builder = StringBuilder()
        TextHelpers.appendDecodedTail(byteArrayOf(), 69, builder, size)
        val content = TextHelpers.appendDecodedReturn(byteArrayOf(), 8, builder)
        val color = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 47))
        return highlight(content, color, size)
    }

    // Colours and bolds the first occurrence of each key; stops at the first key that is not found.
    private fun highlight(content: String, color: Int, vararg keys: String?): SpannableString {
        val string = SpannableString(content)
        // A colour of 0 leaves the text without any spans.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    // The span covers start to start plus key length, so a key of length 6 found
                    // at index 4 spans 4 to 10. Flag 33 is `SPAN_EXCLUSIVE_EXCLUSIVE`.
                    TextHelpers.applyColorSpan(color, string, start, key.length + start, 33)
                    TextHelpers.applyStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }
}
