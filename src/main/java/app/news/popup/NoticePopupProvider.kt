package app.news.popup

import app.codec.base64.Base64Decoder
import app.crash.report.killBackgroundProcesses
import app.dao2.MenuEntry
import app.dao2.NamedCallback
import app.dao2.Section
import app.net.cache.feed.DrawableIds
import app.scene.registry.Scene
import app.util.text.TextHelpers

class NoticePopupProvider : Scene() {
    override fun getIconRes(): Int = DrawableIds.news_tp_pop_yxsdbm

    override fun createLoader(): MenuEntry {
        return MenuEntry(
            type = 1,
            enName = Base64Decoder.decodeWithKey(byteArrayOf(), 47),
            uuid = Base64Decoder.decodeWithKey(byteArrayOf(), 146),
            rawCookie = "",
            cookie = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 18),
            country = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 53),
            aniNumber = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 28),
            ddjKey = Base64Decoder.decodeWithKey(byteArrayOf(), 236),
            requestUrl = ""
        ).apply { state = 2 }
    }

    override fun getOverlay(): Section? {
        val entries = ArrayList<NamedCallback>()

        // Each action waits 700 ms and then reports success.
        entries.add(
            NamedCallback(
                Base64Decoder.decodeWithKey(byteArrayOf(), 238),
                {
                    val n = killBackgroundProcesses()
                    val loader = getCachedLoader()
                    val builder = StringBuilder()
                    TextHelpers.appendDecodedAndIntVoid(byteArrayOf(), 64, builder, n)
                    loader.tag = builder
                        .append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 51))
                        .append((15..25).random())
                        .append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 96))
                        .toString()
                    closeButton.CloseableUtil.CoroutineHelper.delay(700)
                    true
                }
            )
        )
        entries.add(
            NamedCallback(
                Base64Decoder.decodeWithKey(byteArrayOf(), 216),
                {
                    closeButton.CloseableUtil.CoroutineHelper.delay(700)
                    true
                }
            )
        )
        entries.add(
            NamedCallback(
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 185),
                {
                    closeButton.CloseableUtil.CoroutineHelper.delay(700)
                    true
                }
            )
        )

        return Section(Base64Decoder.decodeWithKey(byteArrayOf(), 55), "", entries)
    }
}
