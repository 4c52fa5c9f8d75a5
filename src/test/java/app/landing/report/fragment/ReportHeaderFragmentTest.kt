package app.landing.report.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.model.Selection
import app.data.kvlite.KvPrefs
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.wechat.clean.LandingSceneProvider
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportHeaderFragmentTest {

    // The app's key-value store lives across tests, and its hidden keys all read as "": the page reads a
    // long there, where another test may have left an int.
    @Before
    fun clearStore() {
        KvPrefs.getSharedPrefs().edit().clear().commit()
    }

    @Test
    fun reportHeaderShowsTheSceneTitleAndItsSizeAndEachLargerSizeBandScoresMoreSlowly() {
        val scene = SingleSpeedScenes()
        ScenesManager.getInstance().register(scene)
        scene.getCache().title = "Junk cleaned"
        val cards = listOf(4L, 8L, 20L, 80L, 120L, 300L, 600L, 1000L, 2400L).map { mib ->
            scene.getCache().timestamp = mib * 1024 * 1024
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ViewModelProvider(activity, AdViewModelFactory()).get(ScenesViewModel::class.java)
                .setSelection(Selection(26, listOf(26), "test", null, null))
            // The report scene's landing shows this header.
            LandingSceneProvider().showLanding(activity, activity.findViewById(android.R.id.content), ScenesLandingStyle.CLEAN)
            activity.supportFragmentManager.executePendingTransactions()
            ReportHeaderFragment.bindingOf(activity.supportFragmentManager.fragments.single() as ReportHeaderFragment)
        }
        assertEquals(listOf("5", "10", "15", "30", "35", "46", "60", "74", "89"), cards.map { it.subtitleText.text.toString() })
        // 8 MiB: the top of the first band.
        assertEquals("Junk cleaned", cards[1].dateText.text.toString())
        assertTrue(cards[1].priceText.text.toString().startsWith("8.0MB"))
        assertTrue(cards[1].statusText.text.toString().contains("8.0MB"))
        assertTrue(cards[1].detailText.text.toString().contains("MB"))
        // The three sizes it sets beside them (their words are hidden strings).
        assertEquals(listOf("2.0MB", "300.0MB", "800.0MB"), listOf(cards[1].actionText, cards[1].countText, cards[1].labelText).map { it.text.toString() })
    }
}
