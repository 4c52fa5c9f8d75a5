/*
 * Shows a gold award through AwardDialog.showAwardDialog and follows it into AwardSuccessDialog.
 * It checks the amount shown, the gold added to GoldAwardRepository, and that the close mark hands
 * the amount to the listener before the dialog leaves. Lottie's shared executor and cache are
 * swapped in @Before and restored in @After. This keeps the overlay's animation from ever loading
 * here, and other tests get Lottie back as it was.
 */
package app.award.success.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.anim.DimenUtils
import app.award.dialog.AwardDialog
import app.module.lib.common.data.gold.GoldAwardRepository
import app.module.lib.common.databinding.AwardSuccessBinding
import app.worker.UpdateScheduler
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.util.concurrent.Executor
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardSuccessDialogTest {

    private val lottieExecutor = LottieTask.EXECUTOR

    // The overlay's animation asset name is a hidden string, so its loading is held back, and a load
    // of that name that another test left behind is dropped.
    @Before
    fun holdBackLottie() {
        // Every task given to this executor is dropped, so no composition load runs.
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @After
    fun restoreLottie() {
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun aGoldAwardShowsTheAmountGrantsTheGoldAndItsCloseMarkHandsTheAwardOn() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // With the flag false no award dialog opens, as AwardDialogTest shows.
        UpdateScheduler.networkAvailable = true
        // Read first, so the gold check below is relative to whatever balance is already there.
        val goldBefore = GoldAwardRepository.awardInfo().gold()
        var granted = 0f
        val award = AwardDialog()
        award.listener = object : AwardDialog.OnAwardListener {
            override fun onGameAward(amount: Float, clickCount: Int, awardType: GameAwardType) {
            }

            // onAwardGranted forwards to finish, so granted is set whichever of the two the close
            // path calls.
            override fun onAwardGranted(award: Float) = finish(award)

            override fun finish(amount: Float) {
                granted = amount
            }
        }
        award.showAwardDialog(2f, activity)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AwardSuccessDialog>().single()
        val binding = dialog.binding as AwardSuccessBinding
        // goldAmountText reads 1 for a 2f award, while tipText carries the 2f amount.
        assertEquals("1", binding.goldAmountText.text.toString())
        // The amount as the first commit's formatter writes it (its format string is hidden).
        assertEquals(DimenUtils.formatFloat(2f, 2), binding.tipText.text.toString())
        // The gold is added while the dialog shows, before any click: goldBefore plus 2f.
        assertEquals(goldBefore + 2f, GoldAwardRepository.awardInfo().gold())

        // The click hands 2f to the listener, and once the looper runs the dialog is gone from the
        // fragment manager.
        binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2f, granted)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardSuccessDialog })
    }
}
