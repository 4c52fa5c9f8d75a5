package app.hot.worker

import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotTimeWorkerTest {

    @Test
    fun theWidgetClockIsRescheduledForTheNextWholeMinute() {
        fun second() = Calendar.getInstance().get(Calendar.SECOND)
        val before = second()
        val delay = HotTimeWorker().getDelay(1)
        val after = second()
        // The second may turn while the delay is worked out: either reading gives the wait to the next minute.
        assertTrue("$delay", delay in setOf(before, after).map { (60 - it) * 1000L })
    }
}
