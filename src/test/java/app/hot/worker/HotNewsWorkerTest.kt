/*
 * Runs HotNewsWorker.observeResult on the main dispatcher and checks what it leaves in
 * HotWidgetProvider's shared state when its load fails. runWorker starts the coroutine with
 * GlobalScope.async and pumps the Robolectric main looper until the coroutine completes. clear
 * resets that shared state after each test, putting version back to 1.
 */
package app.hot.worker

import android.os.Looper
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsWorkerTest {

    @After
    fun clear() {
        HotWidgetProvider.getState().apply {
            items = null
            summary = ""
            version = 1
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun runWorker(): Boolean {
        // Under Robolectric the main looper is paused, so this coroutine makes progress only while
        // the loop below idles it.
        val result = GlobalScope.async(Dispatchers.Main) { HotNewsWorker().observeResult() }
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.isCompleted) return result.getCompleted()
            Thread.sleep(20)
        }
        // Reached after about 250 rounds of 20 ms, roughly five seconds, with no result.
        throw AssertionError("the worker did not finish")
    }

    @Test
    fun aFailedLoadMarksTheFailureInTheWidgetState() {
        // No line of the app sets the feed config (ComponentRegistry.activeComponents): the load fails
        // and the widget shows its failure state.
        assertTrue(runWorker())
        // Starting from the version of 1 that clear restores, a failure leaves the version at 2.
        assertEquals(2, HotWidgetProvider.getState().version)
        assertNull(HotWidgetProvider.getState().items)
    }
}
