package app.quavilor.search

import androidx.fragment.app.Fragment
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
    fun backLeavesTheResultPageForTheSearchPageThenCloses() {
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val searchPage = Fragment()
        val resultPage = Fragment()
        activity.showFragment(searchPage)
        activity.supportFragmentManager.executePendingTransactions()
        activity.showFragment(resultPage)
        activity.supportFragmentManager.executePendingTransactions()
        assertSame(resultPage, activity.supportFragmentManager.findFragmentById(activity.containerId))

        activity.onBackPressed()
        activity.supportFragmentManager.executePendingTransactions()
        assertSame(searchPage, activity.supportFragmentManager.findFragmentById(activity.containerId))
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
