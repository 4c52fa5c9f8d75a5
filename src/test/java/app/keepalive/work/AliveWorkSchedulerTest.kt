/*
 * Checks the request that AliveWorkScheduler.buildWorkRequest shapes from a OneTimeWorkRequest
 * builder and a delay. The request needs a connected network, retries with a linear backoff of 15
 * s, and uses the given delay as its initial delay.
 */
package app.keepalive.work

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.tz.gg.appproxy.wk.SdkMMCWork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AliveWorkSchedulerTest {

    @Test
    fun keepAliveRunsWaitForTheNetworkRetryEveryFifteenSecondsAndStartAfterTheirDelayIfAny() {
        val later = AliveWorkScheduler.buildWorkRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), 30L).build().workSpec
        assertEquals(NetworkType.CONNECTED, later.constraints.requiredNetworkType)
        assertEquals(BackoffPolicy.LINEAR, later.backoffPolicy)
        // Both values are milliseconds read from the WorkSpec. A delay argument of 30L comes out
        // as 30_000, so the argument is taken as seconds.
        assertEquals(15_000L, later.backoffDelayDuration)
        assertEquals(30_000L, later.initialDelay)

        // no delay, or a spent one, runs at once
        val now = AliveWorkScheduler.buildWorkRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), -5L).build().workSpec
        assertEquals(0L, now.initialDelay)
    }
}
