/*
 * Checks LoadMoreAdapter, whose current list ends in a footer entry carrying a load state, with
 * XSwipeRefreshLayout as its loadMoreListener. The tests cover how setItems and appendItems change
 * the rows and the host's state, and what the footer shows and does when clicked. They also cover
 * how a list too short to scroll asks for the next page once its footer is laid out, and the span
 * sizes the adapter gives a grid.
 */
package app.ui.retry.click

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.retry.RetryCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadMoreAdapterTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a new activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun aNewListReplacesTheRowsAndAPageIsAddedBeforeTheFooter() {
        val adapter = LoadMoreAdapter()
        val host = XSwipeRefreshLayout(activity)
        adapter.loadMoreListener = host

        adapter.setItems(listOf("a", "b"))
        // NOTHING is set between the two calls so the test can tell whether appendItems resets the
        // host's state.
        host.setLoadState(LoadState.NOTHING)
        adapter.appendItems(listOf("c"))
        assertEquals(listOf("a", "b", "c", LoadState.NORMAL), adapter.getCurrentList())
        // Appending a page keeps the list's state; a new list starts again from NORMAL.
        assertEquals(LoadState.NOTHING, host.getLoadState())

        adapter.setItems(listOf("d"))
        assertEquals(listOf("d", LoadState.NORMAL), adapter.getCurrentList())
        assertEquals(LoadState.NORMAL, host.getLoadState())
    }

    @Test
    fun theFooterShowsTheListStateAndAClickAsksForMore() {
        val adapter = LoadMoreAdapter()
        val host = XSwipeRefreshLayout(activity)
        adapter.setItems(emptyList())
        val parent = FrameLayout(activity)
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
            as LoadMoreAdapter.FooterAdapter.FooterViewHolder

        fun shown(state: LoadState?): Pair<Int, String> {
            // A null state also clears the listener, which is how the footer's default display is
            // reached.
            adapter.loadMoreListener = state?.let { host.apply { setLoadState(it) } }
            adapter.bindViewHolder(holder, 0)
            return holder.progressBar.visibility to holder.loadText.text.toString()
        }
        // ERROR shows the reload text with no spinner, NO_MORE shows the no-more text, and with no
        // listener the footer shows its spinner and the loading text.
        assertEquals(View.GONE to "重新加载", shown(LoadState.ERROR))
        // The end of the list, as the news pages' load-more observers mark it.
        assertEquals(View.GONE to "没有更多", shown(LoadState.NO_MORE))
        assertEquals(View.VISIBLE to "正在加载", shown(null))

        // Without a list host the click does nothing; with one it turns the state to LOADING.
        holder.itemView.performClick()
        adapter.loadMoreListener = host.apply { setLoadState(LoadState.ERROR) }
        holder.itemView.performClick()
        assertEquals(LoadState.LOADING, host.getLoadState())
    }

    @Test
    fun aListTooShortToScrollAsksForMoreAsItsFooterShows() {
        val host = XSwipeRefreshLayout(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        host.addView(list)
        var asked = 0
        host.setOnLoadListener(object : RetryCallback { override fun retry() { asked++ } })
        val adapter = LoadMoreAdapter()
        list.adapter = adapter
        adapter.setItems(emptyList())
        activity.setContentView(host)
        // Advances the main looper's clock by 100 ms, so the posted layout passes and delayed
        // callbacks run.
        fun laidOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        laidOut()

        // Its footer reads 正在加载 from the start, so the next page is asked for without a scroll.
        assertEquals(1, asked)
        assertEquals(LoadState.LOADING, host.getLoadState())

        // That page fails, and a pull to refresh gives a list as short: laid out again, it asks again.
        host.setLoadState(LoadState.ERROR)
        // This pass runs while the state is ERROR. Only after setItems replaces the list does the
        // next pass ask again, which brings the count to 2.
        laidOut()
        adapter.setItems(emptyList())
        laidOut()
        assertEquals(LoadState.LOADING to 2, host.getLoadState() to asked)
    }

    @Test
    fun inAGridOnlyTheFooterTakesTheWholeRow() {
        val adapter = LoadMoreAdapter()
        adapter.setItems(listOf("a", "b", "c"))
        val manager = GridLayoutManager(activity, 2)
        RecyclerView(activity).apply { layoutManager = manager; this.adapter = adapter }

        // Each of the three item rows takes one of the two spans, and the footer at position 3
        // takes both.
        assertEquals(listOf(1, 1, 1, 2), (0..3).map { manager.spanSizeLookup.getSpanSize(it) })
    }
}
