/*
 * Checks UnlockRedPackFragment's two ad slots through a fake ItemResolver installed on the
 * BannerAd singleton. newInstance takes the top and bottom ad unit ids and one status callback per
 * slot. The resolver answers ERROR only for the bottom id, so only the bottom callback should
 * fire. A failed slot should turn the dismissing view white, and after one second of looper time
 * the close control should finish the activity.
 */
package app.fragment.detail

import ad.config.AdRequest
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.banner.BannerAd
import app.ad.banner.ItemResolver
import app.ad.host.AdHost
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.sdk.core.feature.banner.host.AdBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.time.Duration
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    // The bottom slot has no ad to show; the top one is still loading.
    private val resolver = object : ItemResolver {
        override fun resolveBinder(ad: AdRequest, host: AdHost, callback: ResultCallback2<AdResult<AdRequest>>): AdBinder {
            // Calls back synchronously, before returning, and only for the bottom id; the top
            // request never gets an answer.
            if (ad.adUnitId == "bottom") callback.accept(AdResult(ad, AdStatus.ERROR, "no ad"))
            return null
        }

        override fun accept2(key: String, callback: ResultCallback2<AdResult<AdRequest>>) = false

        override fun indexOfKey(key: String) = 0
    }

    @After
    fun dropResolver() {
        // BannerAd.getInstance() holds one shared value, so the fake is cleared so that it does
        // not carry over into other tests.
        BannerAd.getInstance().value = null
    }

    @Test
    fun aBottomSlotWithNoAdTurnsWhiteAndTheCloseMarkFinishesThePage() {
        BannerAd.getInstance().value = resolver
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup, so it is in place before any views are
        // inflated.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val top = mutableListOf<AdStatus>()
        val bottom = mutableListOf<AdStatus>()
        val fragment = UnlockRedPackFragment.newInstance("top", "bottom", { top.add(it) }, { bottom.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<AdStatus>(), top)
        assertEquals(listOf(AdStatus.ERROR), bottom)
        assertEquals(
            activity.getColor(R.color.OpenColorWhite),
            (fragment.binding.dismissing.background as ColorDrawable).color
        )

        // The click comes only after one second of simulated time has passed on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.binding.drawItem.performClick()
        assertTrue(activity.isFinishing)
    }
}
