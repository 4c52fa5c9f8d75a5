/*
 * Covers two paths of AwardDialog. With no network, showAwardDialog must open no
 * PhraseWrongTipsDialog and must toast the network error string instead. createWeightedPool must
 * draw only its three ranges. UpdateScheduler.networkAvailable is shared, so the first test sets
 * it back to true at its end.
 */
package app.award.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.award.success.dialog.PhraseWrongTipsDialog
import app.worker.UpdateScheduler
import com.mc.cpyr.lib_common.dialog.GameAwardType
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {

    @Test
    fun withoutANetworkNoAwardDialogOpensAndTheUserIsTold() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme goes on the activity before setup creates its views.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Cleared after setup and before the award is asked for.
        UpdateScheduler.networkAvailable = false
        val award = AwardDialog()
        award.awardType = GameAwardType.GIFTBAG
        award.showAwardDialog(1.5f, activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.none { it is PhraseWrongTipsDialog })
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
        UpdateScheduler.networkAvailable = true
    }

    // Each draw seeds its own picker with the clock, so the draws are spaced apart.
    @Test
    fun theDrawGivesEachOfThePoolsRangesAndNothingElse() {
        val award = AwardDialog()
        // 200 draws spaced 2 ms apart make all three ranges near certain to appear.
        val drawn = (1..200).map {
            Thread.sleep(2)
            award.createWeightedPool().value
        }
        // Set equality fails on any range outside the three and on any of the three never drawn.
        assertEquals(setOf(20..50, 30..70, 150..200), drawn.toSet())
    }
}
