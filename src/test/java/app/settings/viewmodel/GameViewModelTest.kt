/*
 * Builds GameViewModel and polls until its enabledData is set. It then checks the defaults the
 * model falls back to, that settings stamped a day ago are reset, and that launch hands a thrown
 * exception to the given error handler.
 */
package app.settings.viewmodel

import android.os.Looper
import app.codec.base64.Base64Decoder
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
        // Runs up to 250 rounds of a 20 ms sleep and a looper idle, about five seconds in all.
        // Once enabledData has a value the remaining rounds do nothing, and a timeout still
        // returns the model.
        repeat(250) {
            if (game.enabledData.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return game
    }

    // No line of the app stores the game's settings (Settings2), so the store holds none.
    @Test
    fun theGameFallsBackToTheDefaultsWhenTheStoreHoldsNoSettings() {
        val unset = load()
        assertEquals(50, unset.limit)
        assertEquals(true, unset.enabledData.value)
        assertEquals("50", unset.message.value)
    }

    // Settings stored on an earlier day are started over (reset), not only restamped.
    @Test
    fun settingsStoredYesterdayAreStartedOver() {
        // The stamp is 86,400,000 ms, one day, before now; limit 7 is set only to see it replaced
        // by the default 50.
        KvLite.putKv(Base64Decoder.decodeWithKey(byteArrayOf(), 160), Settings2(limit = 7).apply { timestamp = System.currentTimeMillis() - 86_400_000L })
        val game = load()
        assertEquals(50, game.limit)
        assertEquals("50", game.message.value)
    }

    @Test
    fun aFailingLaunchIsHandedToTheCallersErrorHandler() {
        val game = load()
        val errors = ArrayList<Exception>()
        val failure = IllegalStateException("no data")
        game.launch(onError = { errors.add(it) }) { throw failure }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(failure), errors)
    }
}
