/*
 * Checks, under Robolectric, that NewsVideoAdapter builds its row holder around an
 * ItemPreviewBinding, and that binding a ContentInfo puts the item's subtitle into the title view
 * and its description into the author view.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.news.databinding.ItemPreviewBinding
import app.registry.model.ContentInfo
import app.widget.pin.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsVideoAdapterTest {

    @Test
    fun videoRowBindsThroughItsPreviewBindingAndShowsTheItem() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The adapter is built with the tag "feed" and asked for a holder with an inflater and a
        // throwaway FrameLayout parent. The cast fails the test if any other holder type comes
        // back.
        val holder = NewsVideoAdapter("feed")
            .onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context)) as NewsVideoAdapter.NewsVideoHolder
        assertTrue(holder.binding is ItemPreviewBinding)

        holder.bindData(ContentInfo().apply { subtitle = "Title"; description = "Source" })

        assertEquals("Title", holder.itemView.findViewById<TextView>(R.id.item_title_tv).text.toString())
        assertEquals("Source", holder.itemView.findViewById<TextView>(R.id.item_author_tv).text.toString())
    }
}
