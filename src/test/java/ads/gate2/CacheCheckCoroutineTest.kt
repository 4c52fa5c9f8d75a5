package ads.gate2

import app.dao2.MenuEntry
import app.log.TagLogger
import app.scene.registry.Scene
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheCheckCoroutineTest {

    private fun scene(available: Boolean) = object : Scene() {
        override fun createLoader() = MenuEntry(0, "", "", "", "", "", "", "", "")
        override suspend fun checkAvailable(param: Any?) = available
    }

    @Test
    fun onlyAnAvailableSceneQueuesAPageRequestForItsKey() = runBlocking {
        val provider = NetworkAdsProvider(TagLogger("test"))
        provider.cacheCheck(scene(false), "wifi")
        assertTrue(provider.pending.isEmpty())
        provider.cacheCheck(scene(true), "battery")
        assertEquals(listOf("battery"), provider.pending.map { it.getId() })
    }
}
