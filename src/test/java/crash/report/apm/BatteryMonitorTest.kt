/*
 * Checks that creating a BatteryMonitor registers its BatteryReceiver, and that a battery
 * broadcast then sets the monitor's level as a percentage. The registration runs on
 * ThreadManager's work handler, so that handler's looper is idled before the receiver list is
 * checked.
 */
package crash.report.apm

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import crash.report.apm.runtime.ThreadManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    @Test
    fun receiverTracksBatteryPercent() {
        val context = RuntimeEnvironment.getApplication()
        val monitor = BatteryMonitor(context)
        shadowOf(ThreadManager.getWorkHandler().handler.looper).idle()
        assertTrue(shadowOf(context).registeredReceivers.any { it.broadcastReceiver is BatteryMonitor.BatteryReceiver })

        // A level of 45 on a scale of 50 is 90 percent, the value asserted below.
        context.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(90, monitor.batteryLevel)
    }
}
