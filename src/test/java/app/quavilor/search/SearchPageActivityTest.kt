/*
 * Checks the search page's fragment stack: the activity, reached through its router path, opens on
 * the search fragment, and each shown result sits above it until Back pops it. Back on the bare
 * search page finishes the activity, and after a re-creation the restored or rebuilt search
 * fragment is still the one Back returns to.
 */
package app.quavilor.search

import androidx.fragment.app.Fragment
import app.search.keys.ui.SearchFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchPageActivityTest {

    @Test
    fun opensOnTheSearchPageAndBackLeavesTheResultPageThenCloses() {
        // The page is reached through its route.
        val screen = ARouter.getInstance().build("/quavilor/page/searching").also { LogisticsCenter.completion(it) }.destination
        // asSubclass throws a ClassCastException unless the route really leads to
        // SearchPageActivity.
        val activity = Robolectric.buildActivity(screen.asSubclass(SearchPageActivity::class.java)).setup().get()
        val fm = activity.supportFragmentManager
        // Transactions left pending from onCreate are run first, so the container already holds
        // the first fragment.
        fm.executePendingTransactions()
        val searchPage = fm.findFragmentById(activity.containerId)
        assertTrue(searchPage is SearchFragment)

        val resultPage = Fragment()
        activity.showFragment(resultPage)
        fm.executePendingTransactions()
        assertSame(resultPage, fm.findFragmentById(activity.containerId))

        activity.onBackPressed()
        fm.executePendingTransactions()
        assertSame(searchPage, fm.findFragmentById(activity.containerId))
        assertFalse(activity.isFinishing)

        // With only the search page left there is nothing to pop, so this Back finishes the
        // activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // Re-created (a rotation, say), the page shows again the search page that it restores.
        val again = Robolectric.buildActivity(SearchPageActivity::class.java).setup().recreate().get()
        val restored = again.supportFragmentManager.findFragmentById(again.containerId)
        // Being attached to the window shows the restored fragment is actually displayed, not only
        // kept by the fragment manager.
        assertTrue(restored is SearchFragment && restored.view?.isAttachedToWindow == true)
        // And Back from a result shown after that returns to it, as before.
        again.showFragment(Fragment())
        again.supportFragmentManager.executePendingTransactions()
        again.onBackPressed()
        again.supportFragmentManager.executePendingTransactions()
        assertSame(restored, again.supportFragmentManager.findFragmentById(again.containerId))
        // Re-created over a result, Back returns to a search page too.
        val overResult = Robolectric.buildActivity(SearchPageActivity::class.java).setup()
        overResult.get().showFragment(Fragment())
        overResult.get().supportFragmentManager.executePendingTransactions()
        val remade = overResult.recreate().get()
        remade.onBackPressed()
        remade.supportFragmentManager.executePendingTransactions()
        assertTrue(remade.supportFragmentManager.findFragmentById(remade.containerId) is SearchFragment)
        assertFalse(remade.isFinishing)
    }
}
