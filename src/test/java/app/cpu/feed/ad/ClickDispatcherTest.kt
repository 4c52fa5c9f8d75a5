/*
 * Checks that ClickDispatcher forwards a news row's click to the callback it wraps and sends an ad
 * row's click to that ad's own handler instead.
 */
package app.cpu.feed.ad

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.net.cache.feed.FeedEntry
import app.net.cache.feed.FeedItem
import app.net.cache.feed.TabClickCallback
import app.net.cache.feed.TabItemModel
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {

    @Test
    fun newsRowsGoToTheNextCallbackAndAdRowsToTheirAd() {
        val view = View(ApplicationProvider.getApplicationContext())
        val passedOn = mutableListOf<FeedItem>()
        val dispatcher = ClickDispatcher(object : TabClickCallback {
            override fun onTabClick(item: FeedItem, view: View) {
                passedOn.add(item)
            }
        })

        // A TabItemModel row is handed on unchanged to the wrapped callback.
        val news = TabItemModel("news", FeedEntry().apply { title = "Storm ahead" })
        dispatcher.onTabClick(news, view)
        assertEquals(listOf<FeedItem>(news), passedOn)

        val adClicks = mutableListOf<View>()
        // The ad's clickHandler is an RxJava Consumer that records the view it receives.
        val ad = CpuAdData().apply {
            cpuData = IBasicCPUData("ad", "Sale")
            clickHandler = io.reactivex.rxjava3.functions.Consumer { adClicks.add(it) }
        }
        dispatcher.onTabClick(CpuAdItem("ad", ad), view)
        assertEquals(listOf(view), adClicks)
        // Still one: the ad click did not reach the wrapped callback.
        assertEquals(1, passedOn.size)
    }
}
