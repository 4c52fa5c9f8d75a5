/*
 * Checks that filtering the city search adapter with a blank query leaves it with no cities, even
 * though it was given one.
 */
package app.city.adapter

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.city.model.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CitySearchAdapterTest {

    @Test
    fun clearingTheSearchFieldLeavesNoCities() {
        val adapter = CitySearchAdapter(ApplicationProvider.getApplicationContext<Context>(),
            mutableListOf(City().apply { name = "北京" }), null)
        var done = false
        // The query is whitespace only; the listener sets done when the filter's result has been
        // published.
        adapter.filter.filter("  ") { done = true }
        // The filter runs on its own thread and hands its result to the main thread.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done) break
            Thread.sleep(10)
        }
        assertTrue(done)
        // A blank query counts as a cleared field, so the adapter is left with no cities to show.
        assertEquals(0, adapter.count)
    }
}
