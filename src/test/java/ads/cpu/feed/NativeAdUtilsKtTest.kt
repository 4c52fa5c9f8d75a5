package ads.cpu.feed

import androidx.fragment.app.FragmentActivity
import app.news.ad.adapter.NewsAdAdapter
import app.news.ad.adapter.NewsImageAdapter
import app.news.ad.adapter.NewsImageAdapter2
import app.news.ad.adapter.NewsItemAdapter
import app.news.ad.adapter.NewsVideoAdapter
import app.registry.model.ContentInfo
import app.ui.retry.click.LoadMoreAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdUtilsKtTest {

    @Test
    fun newsRowsPickTheirBinderByTypeAndImageCount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = LoadMoreAdapter()
        loadNativeAdWithId(activity, adapter, "feed")
        val rows = listOf(
            ContentInfo().apply { type = 3 },
            ContentInfo().apply { type = 4 },
            ContentInfo().apply { tags = listOf("a", "b", "c") },
            ContentInfo().apply { tags = listOf("a") },
            ContentInfo(),
        )
        adapter.setItems(rows)

        val picked = rows.indices.map {
            adapter.itemTypeProvider.getType<Any>(adapter.getItemViewType(it)).delegate::class
        }
        assertEquals(
            listOf(
                NewsVideoAdapter::class, NewsAdAdapter::class, NewsImageAdapter2::class,
                NewsImageAdapter::class, NewsItemAdapter::class,
            ),
            picked,
        )
    }
}
