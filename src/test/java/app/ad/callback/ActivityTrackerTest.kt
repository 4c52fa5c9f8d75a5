/*
 * Checks under Robolectric that the ad preload starts only when MainActivity resumes, and that
 * ConfigHelper turns the SDK config into the slot list. Both tests share one Choice whose value is
 * the expected slot list. The first test publishes it through ItemBuilder, and the second compares
 * it with the result of loadAdPositions. The hasStarted and configLoading flags belong to shared
 * objects, so @Before clears them and @After also undoes the ItemBuilder state. This lets the
 * tests run in any order.
 */
package app.ad.callback

import ad.config.AdParam
import ad.config.AdParamList
import ad.loader.manager.AdLoadManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.banner.ItemBuilder
import app.ad.config.ConfigHelper
import app.content.model.Choice
import app.main.MainActivity
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    /**
     * One slot: position home_feed of type feed with slot name slot_preload. That slot name is the
     * key the preload should register in AdLoadManager.
     */
    private val config = Choice(0, "", AdParamList(listOf(AdParam("home_feed", "feed", "slot_preload"))))

    @Before
    fun freshStart() {
        // The first main-page resume sets this flag, so it is reset before each test to let that
        // resume count as the first again.
        ActivityTracker.factory.value.hasStarted.set(false)
        ConfigHelper.configLoading.set(false)
    }

    @After
    fun clearConfig() {
        config.value = null
        ItemBuilder.getInstance().configReady = false
        // Only home_feed is removed, so other names in positionNames stay. freshStart then clears
        // hasStarted again, since the main page set it during the test.
        ItemBuilder.getInstance().positionNames.remove("home_feed")
        freshStart()
    }

    @Test
    fun theMainPageFirstResumeStartsPreloadingTheConfiguredSlots() {
        // Another page is up; the ad config has loaded and names one slot to preload.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The config, the ready flag and the name are all in place before MainActivity is built,
        // so its first resume finds them.
        ItemBuilder.getInstance().resultData.setValue(config)
        ItemBuilder.getInstance().configReady = true
        ItemBuilder.getInstance().positionNames.add("home_feed")

        // Another page's resume starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Six seconds of looper time after a plain FragmentActivity resumed, and the flag is still
        // false.
        assertFalse(ActivityTracker.factory.value.hasStarted.get())

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The flag is already set once setup returns, before any delayed work runs.
        assertTrue(ActivityTracker.factory.value.hasStarted.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // The view creator is keyed by the slot name, not by the position name.
        assertTrue(AdLoadManager.getInstance().viewCreators.containsKey("slot_preload"))
    }

    @Test
    fun theSdkConfigGivesOnlyThePositionsThatNameTheirSlot() {
        val sdkConfig = ADConfig()
        for (media in listOf("slot_preload", null)) {
            // Both positions share ooooOOo and type. Only o0oOOo differs: slot_preload on one,
            // null on the other.
            sdkConfig.ooooOOo.add(ADConfig.ADPosition().apply { ooooOOo = "home_feed"; type = "feed"; o0oOOo = media })
        }
        // runBlocking waits for the suspend call. Equality with the one-entry list shows that the
        // position with a null o0oOOo is dropped.
        assertEquals(config.value, runBlocking { ConfigHelper.loadAdPositions(sdkConfig) })
    }
}
