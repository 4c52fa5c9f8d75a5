/*
 * Pins down which holder NewsHolderFactory.createHolder picks for each kind of feed item, and how
 * the AdRequestKey that a holder carries is obtained. The helper item() builds a FeedItem from a
 * small flag, a style id, a display type, an ad id and a video-ad flag. These default to false, 0,
 * 0, null and false.
 */
package app.dp.news.item

import adsdk.ad.nativead.render.template.impl.AdRequestKey
import android.content.res.Resources
import com.bytedance.sdk.dp.DPWidgetNewsParams
import feed.model.FeedItem
import feed.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsHolderFactoryTest {

    private fun item(small: Boolean = false, style: Int = 0, display: Int = 0, ad: String? = null, videoAd: Boolean = false) =
        FeedItem().apply { smallStyle = small; styleId = style; displayType = display; adId = ad; this.videoAd = videoAd }

    @Test
    fun anAdMixWinsOverAVideoAdWhichWinsOverTheItemsStyle() {
        val factory = NewsHolderFactory("news", null, null, AdRequestKey("slot"))
        // javaClass on a null holder gives null, so an item with no holder compares equal to null.
        fun holder(item: Any) = factory.createHolder(item)?.javaClass
        // An ad id picks the ad mix holder even with videoAd also set.
        assertEquals(AdMixNewsHolder::class.java, holder(item(ad = "ad1", videoAd = true)))
        // With videoAd and no ad id, the video binder is picked over what style 1 would give.
        assertEquals(NewsVideoItemBinder::class.java, holder(item(style = 1, videoAd = true)))
        // Small rows
        assertEquals(VideoNewsHolder::class.java, holder(item(small = true, style = 1)))
        assertEquals(NewsSmallVideoItemBinder::class.java, holder(item(small = true, style = 3)))
        assertEquals(NewsDefaultItemBinder::class.java, holder(item(small = true, style = 2)))
        // Large rows
        assertEquals(BigImageNewsHolder::class.java, holder(item(style = 1)))
        assertEquals(CloseDialogFragment::class.java, holder(item(style = 3)))
        assertEquals(NewsMultiImageItemBinder::class.java, holder(item(style = 2)))
        assertEquals(NewsDefaultItemBinder::class.java, holder(item(style = 4)))
        // Another display type, a marker, anything else
        assertNull(holder(item(style = 1, display = 1)))
        assertEquals(NewsAdViewHolder::class.java, holder(Marker()))
        assertNull(holder("text"))
    }

    @Test
    fun withoutASharedKeyEachHolderGetsOneBuiltFromTheParams() {
        val shared = AdRequestKey("slot")
        // When a key is passed in, the holder's viewHelper is that same instance, even though
        // params are given too.
        assertSame(shared, (NewsHolderFactory("news", DPWidgetNewsParams.obtain(), null, shared).createHolder(item(style = 1)) as NewsItemBaseBinder<*>).viewHelper)

        val params = DPWidgetNewsParams.obtain().apply { mPadding = 15; mIsOutside = true; mNewsListAdCodeId = "code" }
        val holder = NewsHolderFactory("news", params, null, null).createHolder(item(style = 1)) as NewsItemBaseBinder<*>
        val key = holder.viewHelper
        assertEquals("news", holder.categoryName)
        // With no key passed in, the key is filled from the params and category: mNewsListAdCodeId
        // becomes userId, the category becomes scene, mIsOutside becomes "outside" under end_type,
        // and the params' hash becomes position.
        assertEquals("code", key.userId)
        assertEquals("news", key.scene)
        assertEquals("outside", key.extras["end_type"])
        assertEquals(params.hashCode(), key.position)
        // The usable width less the padding on both sides
        assertEquals(Resources.getSystem().displayMetrics.widthPixels - 30, key.orientation)
    }
}
