package app.news.single

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ad.model.AdCard
import app.image.source.config.CacheKey
import app.widget.pin.NewsMultiRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsPageLoaderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun adSlots(list: List<Any>) = list.indices.filter { list[it] is CacheKey }

    @Test
    fun adSlotsFollowTheFirstItemThenEveryRetryCountItemsAcrossPages() {
        val loader = NewsPageLoader(NewsMultiRepository())
        val news = (0 until 8).map { "news$it" }

        // The first ad goes after maxSize (1) items, the next ones after every retryCount (3) items.
        val firstPage = loader.insertLoadingItems(context, true, news)
        assertEquals(listOf(1, 5, 9), adSlots(firstPage))
        assertEquals(news, firstPage.filterNot { it is CacheKey })
        // A slot's fallback card (an ad at position 4) is the padded item, 10 by 5 dp inside.
        val card = AdCard(0, "", "", View(context), 4, null, "", "", null)
        val padded = (firstPage[1] as CacheKey).transform!!.createView(context, FrameLayout(context), card)
        assertEquals(listOf(10, 5, 10, 5), with(padded) { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) })

        // A page loaded next goes on counting from where the last one stopped.
        val nextPage = loader.insertLoadingItems(context, false, news.take(4))
        assertEquals(listOf(2), adSlots(nextPage))
    }
}
