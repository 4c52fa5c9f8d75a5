/*
 * Checks JunkClient.silentScan using executors built under a key passed to setLimit, whose
 * FixedScan yields one group per given size. silentScan hands the found Playlist to its callback,
 * and the Playlist's createdAt totals the group sizes. A second scan under a key already used gets
 * back the first executor's totals, while a new key scans afresh.
 */
package app.junk.client.base

import android.os.Looper
import app.api.interceptor.DataFetcher
import app.content.model.MediaItem2
import app.content.model.Playlist
import app.executor.junk.JunkExecutor
import closeButton.core.common.callback.ItemChangeConsumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkClientTest {

    private class FixedScan(private val sizes: List<Long>) : DataFetcher() {
        override fun canFetch(item: MediaItem2) = true
        override fun fetchCall(callback: ItemChangeConsumer<MediaItem2>): Boolean {
            sizes.forEach { callback.accept(MediaItem2(title = "group", duration = it)) }
            return sizes.isNotEmpty()
        }
    }

    /**
     * Each size becomes one group whose duration is that size, and key goes to setLimit.
     */
    private fun executor(key: Int, vararg sizes: Long) =
        JunkExecutor(JunkExecutor.Builder().setLimit(key).setItems(listOf(FixedScan(sizes.toList()))))

    @Test
    fun aSilentScanHandsOnWhatItFoundAndAnExecutorAlreadyKeptUnderTheKeyWins() = runBlocking {
        val client = JunkClient()
        var found: Playlist? = null

        val first = executor(40, 100L, 250L)
        client.silentScan(first) { found = it }
        // 100 + 250 = 350, summed over the two groups.
        assertEquals(350L, found!!.createdAt)
        assertEquals(2, found!!.tracks!!.size)
        // The scan keeps its totals for the clean that follows, which takes the cleaned sizes off them.
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the executor's resultQueue holds the very Playlist the callback received.
        assertSame(found, first.resultQueue.value!!.options)

        client.silentScan(executor(40, 5L)) { found = it }
        // Same key 40: the kept executor's 350 is returned in place of this executor's 5.
        assertEquals(350L, found!!.createdAt)

        client.silentScan(executor(41, 5L)) { found = it }
        // Key 41 has nothing kept under it, so this executor's own 5 comes back.
        assertEquals(5L, found!!.createdAt)
    }
}
