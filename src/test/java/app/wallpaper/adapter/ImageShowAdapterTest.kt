package app.wallpaper.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.card.model.ImageCardItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.recycler.binding.DiffListAdapter

/** The magic camera tab's cards, wired as its page (MagicTabFragment, whose own page can't be bound here) wires them. */
@RunWith(RobolectricTestRunner::class)
class ImageShowAdapterTest {

    @Test
    fun aTappedCardHandsOnItsImageAddress() {
        val clicked = mutableListOf<String?>()
        val adapter = DiffListAdapter()
        adapter.register(ImageCardItem::class, ImageShowAdapter(object : ImageShowAdapter.OnImageClickListener {
            override fun onImageClick(view: View, position: Int, imageUrl: String?) { clicked += imageUrl }
        }))
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.submitList(listOf(ImageCardItem("1", "1", "http://127.0.0.1/a.jpg", "cartoon a", "20", "2", 100, 100)))
        // The list differ works on its own thread, then hands the list to the main one.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (adapter.itemCount < 1) Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)

        (list.findViewHolderForAdapterPosition(0) as WallpaperItemViewHolder).cardView.performClick()
        assertEquals(listOf("http://127.0.0.1/a.jpg"), clicked)
    }
}
