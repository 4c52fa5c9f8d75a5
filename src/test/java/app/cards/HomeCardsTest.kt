package app.cards

import app.debug.EventDispatcher
import app.fragment.card.Card
import app.router.RouteListener
import app.router.storage.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {

    companion object {
        // One listener for the whole class: the dispatcher keeps the first of each kind it is given.
        private val errors = ArrayList<String>()

        private val listener = object : RouteListener {
            override fun onRoute(route: String, params: Map<String, String>) {}

            override fun onError(message: String) {
                errors.add(message)
            }
        }
    }

    // The card has its type and a drawn icon, names where its page comes from, and reports its click.
    private fun check(card: Card, type: Int) {
        EventDispatcher.addListener(listener)
        errors.clear()
        assertEquals(type, card.type)
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(card.iconRes))
        assertNotNull(card.getFragmentSource())
        assertNotNull(card.fragmentFactory())
        card.onSelected()
        assertEquals(1, errors.size)
    }

    @Test
    fun batteryCardStoresItsModeWhenItsPageIsAsked() {
        check(BatteryCard(), 1000)
        assertNull(BatteryCard().fragment)
        assertEquals(2, SettingsStore.getInstance().mmkv.decodeInt("", 0))
    }

    @Test
    fun memoryNetworkInfoSpeedTestStorageAndWifiScanCards() {
        check(MemoryCard(), 1500)
        check(NetworkInfoCard(), 202)
        check(SpeedTestCard(), 400)
        check(StorageCard(), 1200)
        check(WifiScanCard(), 101)
    }
}
