/*
 * Checks EnvelopeTestViewModel's task runs on rows whose host cannot be tested, and how its
 * progress waits on the ad. Both rows run one by one after remainingTasks and startTime are set by
 * hand. The main looper is then idled so that the rows' results are applied.
 */
package app.envelope.async

import android.os.Looper
import app.config.model.WifiNetworkPriority
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestViewModelTest {

    @Test
    fun rowsWhoseHostCannotBeTestedFailAndTheLastRowBringsTheProgressTo100OnceTheAdHasLoaded() {
        val model = EnvelopeTestViewModel()
        val rows = listOf(
            WifiNetworkPriority(0, "a", "-f", -1),
            WifiNetworkPriority(0, "b", "host;reboot", -1)
        )
        model.remainingTasks = rows.size
        model.startTime = System.currentTimeMillis()

        rows.indices.forEach { model.runTaskOfPosition(rows, it) }
        shadowOf(Looper.getMainLooper()).idle()

        // Both rows end with enabled at 3 and their priority left at -1, and remainingTasks counts
        // down from 2 to 0.
        assertEquals(listOf(3, 3), rows.map { it.enabled })
        assertEquals(listOf(-1, -1), rows.map { it.priority })
        assertEquals(0, model.remainingTasks)
        // The last row waits for the page's ad before it shows the end.
        assertEquals(50, model.progress.value)
        // Progress holds at 50 until isAdLoaded is set, and 100 ms of looper time then lets it
        // reach 100.
        model.isAdLoaded = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(100, model.progress.value)
    }
}
