/*
 * A scene that turns a battery percentage into a remaining-time string when it is constructed, and
 * createLoader puts that string into the image text of the tab model it builds. getOverlay offers
 * two named callbacks; each suspends for 700 ms and returns true, and the first also shows a text
 * through the cached loader before waiting. getIconRes supplies the scene's drawable.
 */
package app.news.popup

import android.graphics.Color
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.core.common.tools.helpers.text.NotificationBuilder
import app.dao2.NamedCallback
import app.dao2.Section
import app.feature.main.ui.news.model.TabModel
import app.scene.registry.Scene
import app.net.cache.feed.DrawableIds
import app.lifecycle.device.battery.BatteryState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import shared.bytedecoder.StringDecoder

class PowerOutNewsTip : Scene() {
    val remainingTimeText: String

    init {
        val battery = BatteryState.dragView
        val scale = BatteryState.Scale.value
        // 27h13m scaled by the percentage held in BatteryState.Scale
        val total = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        // Example: with Scale at 50, the total is 97,980,000 ms, so remaining is 48,990,000 ms,
        // which is 816 whole minutes, giving 13 hours and 36 minutes.
        val remaining = Math.round(total.toDouble() * scale / 100.0)

        val remainingMinutes = remaining / 1000 / 60
        val hours = remainingMinutes / 60
        val minutes = remainingMinutes - 60 * hours
        // When less than an hour remains, only the minute count is used, so no hour part or
        // separator appears.
        remainingTimeText = if (hours > 0) "${hours}${StringDecoder.decodeString(byteArrayOf(), 254)}${minutes}" else "${minutes}"
    }

    override fun getOverlay(): Section {
        val list = mutableListOf<NamedCallback>()

        list.add(NamedCallback(StringDecoder.decodeString(byteArrayOf(), 249)) {
            getCachedLoader().showText(StringDecoder.decodeString(byteArrayOf(), 223))
            delay(700)
            true
        })
        list.add(NamedCallback(Base64Decoder.decodeWithKey(byteArrayOf(), 162)) {
            delay(700)
            true
        })

        return Section(Base64Decoder.decodeWithKey(byteArrayOf(), 60), "", list)
    }

    override fun getIconRes(): Int = DrawableIds.news_tp_pop_power_out

    override fun createLoader(): TabModel {
        // The image joins a decoded prefix with remainingTimeText and a trailing '钟'. The same
        // time text plus '钟' is passed as the part that NotificationBuilder colors.
        val tab = TabModel(
            id = 4,
            title = Base64Decoder.decodeWithKey(byteArrayOf(), 213),
            subtitle = Base64Decoder.decodeWithKey(byteArrayOf(), 211),
            description = "",
            caption = Base64Decoder.decodeWithKey(byteArrayOf(), 134),
            categoryLabel = StringDecoder.decodeString(byteArrayOf(), 193),
            image = NotificationBuilder.build(TextHelpers.appendAndBuild(StringBuilder().append(Base64Decoder.decodeWithKey(byteArrayOf(), 219)), remainingTimeText, '钟'), arrayOf(TextHelpers.appendAndBuild(StringBuilder(), remainingTimeText, '钟')), Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 50))),
            link = Base64Decoder.decodeWithKey(byteArrayOf(), 248),
            timestamp = ""
        )
        tab.state = 14
        return tab
    }
}
