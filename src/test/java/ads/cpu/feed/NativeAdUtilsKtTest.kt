/*
 * Robolectric tests of the native-ad setup on a `LoadMoreAdapter`. The first test checks which
 * news binder each kind of content row maps to. The second binds one ad row into two holders and
 * checks that both show the ad. The third lays out a real list, clicks the mark on an ad row and
 * checks that the row is redrawn collapsed.
 */
package ads.cpu.feed

import ad.config.AdParam
import ad.config.AdParamList
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.banner.ItemBuilder
import app.ad.launch.AppLifecycleHook
import app.content.model.Choice
import app.image.source.config.CacheKey
import app.news.ad.adapter.NewsAdAdapter
import app.news.ad.adapter.NewsImageAdapter
import app.news.ad.adapter.NewsImageAdapter2
import app.news.ad.adapter.NewsItemAdapter
import app.news.ad.adapter.NewsVideoAdapter
import app.news.ad.template.ImageTextAdHolder
import app.registry.model.ContentInfo
import app.ui.retry.click.LoadMoreAdapter
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdUtilsKtTest {

    @Test
    fun newsRowsPickTheirBinderByTypeAndImageCount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = LoadMoreAdapter()
        loadNativeAdWithId(activity, adapter, "feed")
        // Five rows, one per binder: type 3, type 4, three tags, one tag, and a row with nothing
        // set.
        val rows = listOf(
            ContentInfo().apply { type = 3 },
            ContentInfo().apply { type = 4 },
            ContentInfo().apply { tags = listOf("a", "b", "c") },
            ContentInfo().apply { tags = listOf("a") },
            ContentInfo(),
        )
        adapter.setItems(rows)

        // For each row, looks up the item type registered for the row's view type and takes its
        // delegate's class.
        val picked = rows.indices.map {
            adapter.itemTypeProvider.getType<Any>(adapter.getItemViewType(it)).delegate::class
        }
        // Expected in row order: type 3 gets the video binder and type 4 the ad binder, three tags
        // get the second image binder and one tag the first, and a bare row falls through to the
        // plain item binder.
        assertEquals(
            listOf(
                NewsVideoAdapter::class, NewsAdAdapter::class, NewsImageAdapter2::class,
                NewsImageAdapter::class, NewsItemAdapter::class,
            ),
            picked,
        )
    }

    @Test
    fun anAdRowBoundAgainShowsItsAdInItsOwnTemplate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A one-slot configuration, whose slot name matches the cache key of the ad row below.
        val config = Choice(0, "", AdParamList(listOf(AdParam("news_ad", "banner", "slot1"))))
        ItemBuilder.getInstance().resultData.setValue(config)
        // The finally block clears the shared configuration even if an assertion fails.
        try {
            val adapter = LoadMoreAdapter()
            setupNativeAd(activity, adapter, AppLifecycleHook())
            adapter.setItems(listOf(CacheKey("news_ad", ImageTextAdHolder(), createDefaultStyle())))
            // Two holders of the ad row's type, standing in for a row created first and one
            // created again later.
            val rows = (0..1).map { adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) }
            // The first bind loads the ad; a row bound again (scrolled back) shows the loaded ad.
            adapter.bindViewHolder(rows[0], 0)
            // Lets the load started by the first bind finish before the second bind.
            shadowOf(Looper.getMainLooper()).idle()
            adapter.bindViewHolder(rows[1], 0)
            // Both holders are expected to show the ad's title, including the second one, which
            // never started a load itself.
            rows.forEach { assertEquals("news_ad", it.itemView.findViewById<TextView>(R.id.news_ad_title).text.toString()) }
        } finally {
            config.value = null
        }
    }

    // The mark on an ad row (ItemMarkClickListener) marks the row's item and redraws that row, collapsed.
    @Test
    fun markingAnAdRowCollapsesThatRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = LoadMoreAdapter()
        loadNativeAdWithId(activity, adapter, "feed")
        // A real list with a layout manager, so that layout creates and binds the rows.
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        activity.setContentView(list)
        // Two ad rows, so the second one (position 1) is the one checked.
        adapter.setItems(listOf(ContentInfo().apply { type = 4 }, ContentInfo().apply { type = 4 }))
        fun row(): NewsAdAdapter.NewsAdViewHolder {
            // Measuring and laying out at 1080 by 1920 makes the list bind the visible rows.
            // Calling `row()` again after the click lays out again, so the redraw it caused takes
            // effect.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(1) as NewsAdAdapter.NewsAdViewHolder
        }
        // Clicks the mark view on the ad row at position 1.
        row().binding.itemPosition.performClick()

        // In the collapsed row, the image view is hidden.
        assertEquals(View.GONE, row().binding.imageView.visibility)
    }
}
