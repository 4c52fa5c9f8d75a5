/*
 * Drives ChangeBackgroundActivity's list state through two helpers. ItemGroupObserver feeds a
 * server response into the page's adapter and typeRanges. ScrollSyncListener acts on scrollPending
 * and targetPosition once the list goes idle. The page is built but never set up, so only its
 * fields and helpers are used. For scrolling, its layout manager is lent to a RecyclerView placed
 * in a separate 300 by 100 activity window, holding ten items of 100 by 100 pixels.
 */
package app.ad.status.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import app.change.background.ChangeBackgroundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ItemGroupObserverTest {

    @Test
    fun anEmptyBackgroundListEmptiesTheThumbnailsAndTheirTabRanges() {
        val page = Robolectric.buildActivity(ChangeBackgroundActivity::class.java).get()
        val observer = ItemGroupObserver<ImageListResponse>(page)
        // One item yields typeRanges with key 0 mapped to the list 0, 1.
        observer.onChanged(ImageListResponse(listOf(ModelItem("a", "http://127.0.0.1/a.jpg", "sky", "1", "1", "0", "0"))))
        assertEquals(mapOf(0 to listOf(0, 1)), page.typeRanges)

        // The server answers with no backgrounds: the list and the tabs' ranges follow it.
        observer.onChanged(ImageListResponse(emptyList()))
        assertTrue(page.adapter.data.isEmpty())
        // Both the adapter data and the ranges must empty, so no tab keeps a range over items that
        // are gone.
        assertTrue(page.typeRanges.isEmpty())
    }

    @Test
    fun aPendingScrollToAThumbnailOnScreenBringsItToTheListsStart() {
        val page = Robolectric.buildActivity(ChangeBackgroundActivity::class.java).get()
        val window = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(window)
        // With 100-pixel items in a 300-pixel width, items 0 to 2 are fully on screen, so item 2
        // starts visible but third.
        window.setContentView(list, ViewGroup.LayoutParams(300, 100))
        list.layoutManager = page.layoutManager()
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Idling runs the first layout pass so the items are placed before the listener acts.
        shadowOf(Looper.getMainLooper()).idle()

        // The third thumbnail is on screen: the page scrolls the horizontal list until it stands first.
        page.scrollPending = true
        page.targetPosition = 2
        // The listener is called directly with the idle state, as the list would report once a
        // scroll settles.
        ScrollSyncListener(page).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        // Two seconds of looper time let the posted scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Ten items leave room for this: with item 2 first, items 2 to 4 fill the 300 pixels and
        // the list has not reached its end.
        assertEquals(2, page.layoutManager().findFirstCompletelyVisibleItemPosition())
    }
}
