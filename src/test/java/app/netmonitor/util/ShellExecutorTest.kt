/*
 * Runs ShellExecutor.run on its own thread through a FutureTask, so a run that blocks cannot hang
 * the test. get waits at most 30 seconds and then throws TimeoutException, and the finally block
 * cancels the task with interruption either way.
 */
package app.netmonitor.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShellExecutorTest {

    @Test
    fun aCommandThatWritesMoreThanAPipeHoldsEndsWithItsExitCode() {
        // seq writes about 600 KB, far more than a pipe buffer holds
        val run = FutureTask(Callable { ShellExecutor.run("seq 1 100000") }).also { Thread(it).start() }
        try {
            assertEquals(0, run.get(30, TimeUnit.SECONDS).exitCode)
        } finally {
            run.cancel(true)
        }
    }
}
