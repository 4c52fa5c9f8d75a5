/*
 * Maps a tab type to its title and sends that title as an analytics event.
 */
package app.ui.tab.util

import app.analytics.event.channel.EventChannel
import app.debug.EventDispatcher
import swipeBackLayout.ByteDecoder.StringDecoder

// Заголовок вкладки по её типу
fun getTabTitle(type: Int): String = when(type) {
    // Only types 2 and 4 get their own titles; every other value falls back to the default.
    2 -> StringDecoder.decode(byteArrayOf(), 230)
    4 -> StringDecoder.decode(byteArrayOf(), 70)
    else -> StringDecoder.decode(byteArrayOf(), 29)
}

// Отправляет событие с заголовком вкладки
fun Int.reportTab() {
    val title = getTabTitle(this)
    val params = EventDispatcher.buildEventParams(byteArrayOf(), 202, title)
    // The title is also added under a separate key before dispatch.
    params.put(StringDecoder.decode(byteArrayOf(), 74), title)
    EventDispatcher.dispatchAnalyticsEvent(byteArrayOf(), 255, EventChannel.DEFAULT, params)
}
