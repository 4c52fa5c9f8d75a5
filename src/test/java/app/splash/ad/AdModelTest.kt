/*
 * Drives the splash AdModel fragment against ItemBuilder's shared ad config LiveData. Each test
 * adds the page, subscribes to its load-state codes through getLoadState(...).show, then delivers
 * a config or none and reads the codes. A failed config gives -3 and removes the page; a loaded
 * config with a splash slot gives -1 then -3; no config within five seconds gives -3.
 */
package app.splash.ad

import ad.config.AdParam
import ad.config.AdParamList
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.ad.banner.ItemBuilder
import app.content.model.Choice
import app.splash.databinding.OpenLayoutSplashAdBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdModelTest {

    // The ad config that earlier tests delivered stays held for the whole process, as the app's state; it is
    // cleared as at a start where none has come yet.
    private fun noAdConfigYet() {
        // Uses reflection on LiveData's private mData, NOT_SET and mVersion fields to put it back
        // in a never-set state, so an observer added later receives no stale value.
        val config = ItemBuilder.getInstance().resultData
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }
            .set(config, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(config, -1)
    }

    @Test
    fun showsTheSplashFrameAndLeavesWithAFailureWhenTheAdConfigFails() {
        noAdConfigYet()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AdModel()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "splash").commitNow()
        val results = mutableListOf<Int>()
        // The subscriber only records the integer codes, in arrival order, for the assertions.
        AdModel.getLoadState(page).show(activity.supportFragmentManager, "result", DialogFragment())
            .subscribe { results.add(it) }

        val binding = page.binding as OpenLayoutSplashAdBinding
        // Before any config arrives, the ad image stays invisible while the splash frame is
        // already attached to the window.
        assertEquals(View.INVISIBLE, binding.image.visibility)
        assertTrue(binding.frame.isAttachedToWindow)

        // The ad config failed to load: the page reports a failure and removes itself.
        ItemBuilder.getInstance().resultData.setValue(Choice(1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-3), results)
        // The timeout task is cancelled, so the five-second timeout checked in the third test can
        // no longer send a second result.
        assertTrue(page.timeoutDrone!!.cancelled.get())
        assertNull(activity.supportFragmentManager.findFragmentByTag("splash"))
    }

    @Test
    fun withTheAdConfigLoadedItAsksTheBannerForTheSplashAdAndLeavesOnItsError() {
        // This test does not reset the config first; it sets its own value before idling.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AdModel()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "splash").commitNow()
        val results = mutableListOf<Int>()
        AdModel.getLoadState(page).show(activity.supportFragmentManager, "result", DialogFragment())
            .subscribe { results.add(it) }

        // The config loaded (rank 0) with the splash slot: the banner starts its load (-1), but the slot's name is
        // hidden (empty here), which gives no ad, so it answers an error.
        val config = Choice(0, "", AdParamList(listOf(AdParam("", "banner", "splash_slot"))))
        ItemBuilder.getInstance().resultData.setValue(config)
        shadowOf(Looper.getMainLooper()).idle()
        config.value = null

        assertEquals(listOf(-1, -3), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("splash"))
    }

    @Test
    fun reportsAFailureWhenNoAdConfigArrivesWithinFiveSeconds() {
        noAdConfigYet()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AdModel()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "splash").commitNow()
        val results = mutableListOf<Int>()
        AdModel.getLoadState(page).show(activity.supportFragmentManager, "result", DialogFragment())
            .subscribe { results.add(it) }

        // Four seconds of looper time pass with no result; two more cross the five-second mark,
        // and exactly one failure code arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(emptyList<Int>(), results)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(-3), results)
    }
}
