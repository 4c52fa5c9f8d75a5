/*
 * Shows GiftBigDialog for 1.5 and checks three things: the amount text, the credit to
 * PrecisionHolder's balance, and that its dismissing button becomes enabled and then closes the
 * dialog with result -1. Around each test Lottie's executor is swapped for one that drops tasks
 * and its cache is cleared, so the overlay animation never loads. The button's enabling is awaited
 * by a loop that sleeps real time and idles the main looper, capped at ten seconds.
 */
package app.award.success.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Before
import app.lib.common.core.settings.precision.PrecisionHolder
import app.ui.binding5.GiftBigDialogBinding
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftBigDialogTest {

    /**
     * Runs every task that is due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val lottieExecutor = LottieTask.EXECUTOR

    // The overlay's animation asset name is a hidden string, so its loading is held back, and a load
    // of that name that another test left behind is dropped.
    @Before
    fun holdBackLottie() {
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @After
    fun restoreLottie() {
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun theGiftShowsItsAmountAddsItToTheBalanceAndItsButtonClosesItWithTheDoneResult() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val before = PrecisionHolder.precision().balance()
        var result = 0
        val gift = GiftBigDialog.newInstance(1.5f)
        // Set before show, so the callback is in place when the dialog closes.
        gift.onResult = { result = it }
        gift.show(activity.supportFragmentManager, "gift")
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("gift") as GiftBigDialog
        val binding = dialog.binding as GiftBigDialogBinding
        // The amount carries a plus sign and the yuan mark: 1.5f shows as +1.5元.
        assertEquals("+1.5元", binding.drawPosition.text.toString())
        // The balance rises as the dialog shows, before any click.
        assertEquals(before + 1.5f, PrecisionHolder.precision().balance())

        // Polls every 50 ms of real time, idling the looper between sleeps, for at most 10 s. The
        // assertion after the loop fails if the deadline passed with the button still disabled.
        val deadline = System.currentTimeMillis() + 10_000
        while (!binding.dismissing.isEnabled && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(binding.dismissing.isEnabled)

        binding.dismissing.performClick()
        idle()
        // -1 is this dialog's result for its button, where the red packet's close gives -2.
        assertEquals(-1, result)
        // After the looper runs, no fragment with the tag remains.
        assertNull(activity.supportFragmentManager.findFragmentByTag("gift"))
    }
}
