package app.settings.viewmodel

import android.os.Looper
import app.data.kvlite.KvLite
import app.settings2.Settings2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {

    private fun load(): GameViewModel {
        val game = GameViewModel()
        repeat(250) {
            if (game.enabledData.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return game
    }

    // The settings are kept under the key that the code decodes (its hidden bytes are empty).
    @Test
    fun theGameTakesItsStoredSettingsAndFallsBackToTheDefaultsWhenTheStoreHoldsNone() {
        KvLite.putKv("", Settings2(limit = 20, enabled = false))
        val stored = load()
        assertEquals(20, stored.limit)
        assertEquals(false, stored.enabledData.value)

        KvLite.putKv("", "")
        val unset = load()
        assertEquals(50, unset.limit)
        assertEquals(true, unset.enabledData.value)
        assertEquals("50", unset.message.value)
    }
}
