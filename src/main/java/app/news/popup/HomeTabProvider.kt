/*
 * Decides whether a popup scene can show and supplies its menu entry, fragment and overlay. The
 * rule is one check: the shared app list must hold at least three items. checkAvailable runs that
 * check on the background dispatcher, and isVisible applies it directly. The overlay carries three
 * named actions, each of which suspends for 700 ms and then reports true.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.ad.flow.scene.fragment.ScenesPreApkFragment
import app.content.model.ResultCallback
import app.dao2.AppInfo
import app.dao2.MenuEntry
import app.dao2.NamedCallback
import app.dao2.Section
import app.scene.registry.Scene
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pageUrl.coroutines.AppDispatchers
import java.util.concurrent.atomic.AtomicReference

class HomeTabProvider : Scene() {

    /**
     * Holds the app list that getItemList and the overlay's second action both read. It starts out
     * null, and the visibility rule treats null as an empty list.
     */
    val items = AtomicReference<List<AppInfo>>()

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 210)
        }
    }

    fun getItemList(): List<AppInfo>? {
        return items.get()
    }

    /**
     * Gives the same result as isVisible and ignores reason; the check just runs on the background
     * dispatcher.
     */
    override suspend fun checkAvailable(reason: Any?): Boolean {
        return withContext(AppDispatchers.background) {
            isVisible(null)
        }
    }

    override fun createLoader(): MenuEntry {
        return MenuEntry(
            category = 1,
            title = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 156),
            id = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 188),
            redDot = "",
            source = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 127),
            subtitle = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 242),
            cardStyle = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 169),
            state = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 210),
            link = "",
        ).apply {
            order = 18
        }
    }

    override fun isVisible(data: Any?): Boolean {
        // A null list counts as zero, so null or two items give false and three or more give true.
        // The data argument is not used.
        return (getItemList()?.size ?: 0) >= 3

    }

    override fun createFragment(onDismiss: ResultCallback<Fragment, Boolean>): Fragment {
        // Passes onDismiss straight through to the fragment factory.
        return ScenesPreApkFragment.newInstance(onDismiss)
    }

    override fun getOverlay(): Section? {
        return Section(
            of = ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 124),
            style = "",
            actions = mutableListOf(
                NamedCallback(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 47), useAppLogic@{
                    // Suspends for 700 ms before reporting success.
                    delay(700)
                    return@useAppLogic true
                }),
                NamedCallback(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 179), useAppLogic@{
                    // Reads the current list on the background dispatcher, then waits the same 700
                    // ms as the other actions.
                    withContext(AppDispatchers.background) {
                        items.get()
                    }
                    delay(700)
                    return@useAppLogic true
                }),
                NamedCallback(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 153), useAppLogic@{
                    delay(700)
                    return@useAppLogic true
                }),
            ),
        )
    }
}
