/*
 * Tests how OpenTimeManager and TimeHelper store and trust time records. OpenTime values persist
 * in TimePrefs as text, which reads back as null for two or four fields or a non-number. A record
 * is valid with a server time, or while its wall-clock and uptime spans agree. An invalid stored
 * first start is rebuilt from the last server time, and a failed server request leaves the stored
 * first start alone. Before each test, the prefs keys, the cached first start and the server
 * state's open time are cleared, partly through reflection on the singleton's private fields.
 */
package app.openapi.time

import android.os.SystemClock
import app.openapi.time.prefs.TimePrefs
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OpenTimeManagerTest {

    private val manager get() = OpenTimeManager.instance

    // A record made [wallAgo] ms ago by the wall clock and [upAgo] ms ago by the uptime.
    private fun record(server: Long, wallAgo: Long, upAgo: Long) = OpenTime().apply {
        serverTime = server
        // Each clock is moved back by its own amount. Equal amounts mean the wall clock kept pace
        // with the uptime.
        localTime = System.currentTimeMillis() - wallAgo
        startTime = SystemClock.elapsedRealtime() - upAgo
    }

    @Before
    fun forget() {
        OpenTimeManager.CONTEXT = RuntimeEnvironment.getApplication()
        listOf("t", "key_first_start_at", "key_last_server_at").forEach { TimePrefs.editor.remove(it) }
        TimePrefs.editor.commit()
        // firstStartAt holds the first start in memory. Without nulling it, a value kept from an
        // earlier call could stand in for the prefs written afterwards.
        OpenTimeManager::class.java.getDeclaredField("firstStartAt").apply { isAccessible = true }.set(manager, null)
        server.openTime = null
    }

    /**
     * stateHolder is a Lazy. Reading .value creates the ServerTimeImpl if needed, and the tests
     * then change it directly.
     */
    private val server get() = (OpenTimeManager::class.java.getDeclaredField("stateHolder")
        .apply { isAccessible = true }.get(manager) as Lazy<*>).value as ServerTimeImpl

    @Test
    fun aStoredTimeReadsBackOnlyWhole() {
        TimeHelper.saveOpenTime("t", OpenTime().apply { localTime = 123456; startTime = 789 })
        val back = TimeHelper.getOpenTime("t")!!
        // A record saved without a server time reads back with serverTime -1.
        assertEquals(listOf(-1L, 123456L, 789L), listOf(back.serverTime, back.localTime, back.startTime))

        for (text in listOf("1|2", "1|2|3|4", "1|x|3")) {
            TimePrefs.editor.putString("t", text).commit()
            assertNull(text, TimeHelper.getOpenTime("t"))
        }
    }

    @Test
    fun aTimeIsTrustedWithAServerTimeOrWhileTheWallClockKeepsPaceWithTheUptime() {
        // A server time of 5 makes the record valid, even though the wall clock says a minute and
        // the uptime says nothing. With -1, validity rests on the clocks: 3000 against 3000 is
        // valid, and 4500 against 3000 is not.
        assertTrue(record(5, 60_000, 0).isValid())
        assertTrue(record(-1, 3000, 3000).isValid())
        assertFalse(record(-1, 4500, 3000).isValid())
    }

    @Test
    fun anUntrustedFirstStartIsRenewedFromTheLastServerTime() {
        assertNull(manager.getFirstStartAt())
        // With nothing stored, createTimestamp gives serverTime 0.
        assertEquals(0L, manager.createTimestamp().serverTime)
        forget()

        // The server said 1,000,000 three seconds of uptime ago; the stored first start no longer keeps pace.
        TimeHelper.saveOpenTime("key_last_server_at", record(1_000_000, 3000, 3000))
        TimeHelper.saveOpenTime("key_first_start_at", record(-1, 4500, 3000))
        // 1,000,000 plus the 3000 ms of uptime since that server reading gives 1,003,000. The
        // rebuilt record is also written back under key_first_start_at.
        assertEquals(1_003_000L, manager.getFirstStartAt()!!.serverTime)
        assertEquals(1_003_000L, TimeHelper.getOpenTime("key_first_start_at")!!.serverTime)

        // A trusted one is kept as stored.
        forget()
        TimeHelper.saveOpenTime("key_first_start_at", record(-1, 2000, 2000))
        assertEquals(-1L, manager.getFirstStartAt()!!.serverTime)
    }

    @Test
    fun aFailedServerRequestLeavesTheFirstStartAsStored() {
        TimeHelper.saveOpenTime("key_first_start_at", record(-1, 2000, 2000))
        // A copy of the hosts is kept so that finally can restore the shared list for later tests.
        val hosts = ArrayList(server.serverUrls)
        // Nothing listens on the port any more, so the request fails.
        val port = ServerSocket(0).use { it.localPort }
        server.serverUrls.apply { clear(); add("http://127.0.0.1:$port/") }
        try {
            // The failed request yields 0.
            assertEquals(0L, runBlocking { manager.requestServerTime() })
        } finally {
            server.serverUrls.apply { clear(); addAll(hosts) }
        }
        assertEquals(-1L, TimeHelper.getOpenTime("key_first_start_at")!!.serverTime)
    }
}
