/*
 * Binds a FeedItem through RelatedVideoItemDelegate into a CardViewHolder over the related-video
 * row layout. The holder's loadImage is overridden to record URLs instead of loading them, and the
 * test checks that the cover's URL is the only one requested.
 */
package app.news.detail.related

import android.content.Context
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.dp.news.core.base.adapter.CardViewHolder
import feed.model.AuthorInfo
import feed.model.FeedItem
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.content.feed.core.impl.model.CoverImage

@RunWith(RobolectricTestRunner::class)
class RelatedVideoItemDelegateTest {

    // A related video's row shows the video's own cover as its picture, not its author's name.
    @Test
    fun aRowLoadsTheVideosCover() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val loaded = ArrayList<String?>()
        // The row is inflated with no parent. The anonymous subclass turns each loadImage call
        // into an entry in loaded.
        val holder = object : CardViewHolder(LayoutInflater.from(context).inflate(R.layout.ttdp_item_news_related_video, null)) {
            override fun loadImage(id: Int, url: String?, width: Int, height: Int) {
                loaded.add(url)
            }
        }
        val item = FeedItem().apply {
            title = "Rain tonight"
            author = AuthorInfo().apply { name = "Ann" }
            cover = CoverImage().apply { url = "https://example.org/cover.jpg" }
        }

        RelatedVideoItemDelegate().bindItem(holder, item, 0)

        // There is exactly one image load, for the cover; the author's name never reaches
        // loadImage.
        assertEquals(listOf("https://example.org/cover.jpg"), loaded)
    }
}
