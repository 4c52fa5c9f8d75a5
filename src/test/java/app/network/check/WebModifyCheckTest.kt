package app.network.check

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WebModifyCheckTest {

    @Test
    fun webTrafficThroughAProxyFailsTheCheck() = runBlocking {
        val before = System.getProperty("http.proxyHost")
        try {
            System.clearProperty("http.proxyHost")
            assertTrue(WebModifyCheck().check())
            System.setProperty("http.proxyHost", "127.0.0.1")
            assertFalse(WebModifyCheck().check())
        } finally {
            if (before == null) System.clearProperty("http.proxyHost") else System.setProperty("http.proxyHost", before)
        }
    }
}
