/*
 * Drives JunkExecutor end to end under Robolectric: the builder gets a list of DataFetcher
 * scanners, scan() collects the groups they hand over, and the test reads the outcome from
 * resultQueue. Each FetchRequest there carries a limitState code, the found groups in
 * options.tracks and their summed duration in options.createdAt. Every check idles the main looper
 * in a polling loop until the expected state shows up, rather than reading the queue once. The
 * clean test has to run scan first, because cleanInSuspend works on the groups and totals that the
 * scan left in that same request.
 */
package app.executor.junk

import android.os.Looper
import app.api.interceptor.DataFetcher
import app.content.model.FetchRequest
import app.content.model.FileItem
import app.content.model.MediaItem2
import closeButton.core.common.callback.ItemChangeConsumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkExecutorTest {

    // A scanner that hands on the groups it was given.
    private class ListFetcher(private val found: List<MediaItem2>) : DataFetcher() {
        /**
         * Answers true for every item, so canFetch never rules out a group this fake hands over.
         */
        override fun canFetch(item: MediaItem2) = true

        override fun fetchCall(callback: ItemChangeConsumer<MediaItem2>): Boolean {
            found.forEach { callback.accept(it) }
            // An empty list gives false, which is the scanner's way of saying it found nothing.
            return found.isNotEmpty()
        }
    }

    // Idles the main looper until the executor reports [state].
    private fun awaitState(executor: JunkExecutor, state: Int): FetchRequest {
        // Up to 500 rounds of idle plus a 10 ms sleep, so the wait is bounded to roughly five
        // seconds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = executor.resultQueue.value
            // A request in another state is passed over rather than failed, so earlier reported
            // states are waited past.
            if (request != null && request.limitState == state) return request
            Thread.sleep(10)
        }
        fail("the executor never reported state $state")
        // Unreachable because fail throws; it only lets the function type-check without a return
        // value.
        throw IllegalStateException()
    }

    @Test
    fun scanWithoutScannersReportsDoneWithNothingFound() {
        val executor = JunkExecutor(JunkExecutor.Builder())
        executor.scan()

        // Even with no scanners the executor reports, with an empty track list and a zero total.
        val request = awaitState(executor, 103)
        assertTrue(request.options!!.tracks!!.isEmpty())
        assertEquals(0L, request.options!!.createdAt)
    }

    @Test
    fun scanCollectsEveryGroupAndTotalsItsSize() {
        val cache = MediaItem2(title = "cache", duration = 100L)
        val logs = MediaItem2(title = "logs", duration = 250L)
        val executor = JunkExecutor(
            JunkExecutor.Builder().setItems(listOf(ListFetcher(listOf(cache)), ListFetcher(listOf(logs))))
        )
        executor.scan()

        val request = awaitState(executor, 102)
        assertEquals(listOf(cache, logs), request.options!!.tracks)
        // 100 + 250 = 350: createdAt is the sum of the groups' duration values, and tracks keeps
        // them in scanner order.
        assertEquals(350L, request.options!!.createdAt)
        // The scan lowers its flag just after it reports the state, on its own thread.
        repeat(500) { if (executor.cleaning.get()) Thread.sleep(10) }
        assertFalse(executor.cleaning.get())
    }

    @Test
    fun cleanDeletesTheFilesAndTakesTheirSizeOffTheirGroup() {
        val junk = File.createTempFile("junk", ".log").apply { writeText("x".repeat(40)) }
        val deletable = FileItem(title = "junk", sizeBytes = 40L, description = junk.absolutePath)
        // An empty description gives no file path, so this item is expected to survive the clean.
        val kept = FileItem(title = "no path", sizeBytes = 60L, description = "")
        val group = MediaItem2(title = "logs", duration = 100L, items = arrayListOf(deletable, kept))
        var freed = -1L
        var cleaned: List<FileItem>? = null
        val executor = JunkExecutor(JunkExecutor.Builder().setItems(listOf(ListFetcher(listOf(group)))).apply {
            listener = object : JunkExecutor.Listener {
                override fun onCleaned(bytesFreed: Long, cleanedItems: MutableList<FileItem>?) {
                    freed = bytesFreed
                    cleaned = cleanedItems
                }
            }
        })
        executor.scan()
        val request = awaitState(executor, 102)

        // The clean ends on the main thread, so it runs aside while this thread idles the main looper.
        val worker = Thread { runBlocking { executor.cleanInSuspend(listOf(deletable, kept), null, null, null) } }
        worker.start()
        // 2000 rounds of 5 ms cap the wait at roughly ten seconds plus idle time.
        repeat(2000) {
            if (worker.isAlive) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
        assertFalse(worker.isAlive)

        // The clean reports on the same FetchRequest the scan produced, now in state 105.
        assertSame(request, awaitState(executor, 105))
        assertFalse(junk.exists())
        assertEquals(40L, freed)
        assertEquals(listOf(deletable), cleaned)
        assertEquals(listOf(kept), group.items)
        assertEquals(60L, group.duration)
        // 100 - 40 = 60: the group's duration and the request total both lose only the deleted
        // file's size, and the 60-byte item with no path stays counted.
        assertEquals(60L, request.options!!.createdAt)
    }
}
