/*
 * Robolectric tests of a tips dialog, shown either directly or by an award dialog. The first test
 * shows it and waits for its countdown to give way to a close mark. It then clicks that mark and
 * checks the result delivered and that the fragment is removed. The second test shows a gift-bag
 * award dialog and closes the tips dialog it adds. It checks that the amount reaches the
 * listener's finish. Both tests drain the paused main looper with idle after each step that posts
 * work.
 */
package app.award.success.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardDialog
import app.ui.binding5.WrongTipsBindingBase
import app.worker.UpdateScheduler
import com.mc.cpyr.lib_common.dialog.GameAwardType
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseWrongTipsDialogTest {

    private fun startActivity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme goes on the activity before setup creates it, so the dialog's views inflate
        // against an AppCompat theme.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /**
     * Under Robolectric's paused looper, posted messages run only when the test idles it; idle
     * runs every message due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTipCountsDownThenItsCloseMarkClosesItWithTheClosedResult() {
        val activity = startActivity()
        var result = 0
        val tips = PhraseWrongTipsDialog.newInstance()
        tips.onResult = { result = it }
        tips.show(activity.supportFragmentManager, "tips")
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("tips") as PhraseWrongTipsDialog
        val binding = dialog.binding as WrongTipsBindingBase
        assertEquals(View.GONE, binding.drawPosition.visibility)

        // The countdown follows real time, so the loop sleeps 50 ms and idles until the close mark
        // shows, for up to 10 s; if it never shows, the assertions below fail instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (binding.drawPosition.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(View.VISIBLE, binding.drawPosition.visibility)
        assertEquals(View.GONE, binding.countdownView.visibility)

        binding.drawPosition.performClick()
        idle()
        // -2 is the value the dialog passes to onResult when its close mark closes it.
        assertEquals(-2, result)
        assertNull(activity.supportFragmentManager.findFragmentByTag("tips"))
    }

    @Test
    fun aGiftAwardShowsTheWrongTipsDialogAndGrantsTheAwardWhenItCloses() {
        val activity = startActivity()
        UpdateScheduler.networkAvailable = true
        var granted = 0f
        val award = AwardDialog()
        award.awardType = GameAwardType.GIFTBAG
        award.listener = object : AwardDialog.OnAwardListener {
            override fun onGameAward(amount: Float, clickCount: Int, awardType: GameAwardType) {
            }

            // onAwardGranted forwards to finish, so granted records the amount whichever of the
            // two callbacks the dialog uses.
            override fun onAwardGranted(award: Float) = finish(award)

            override fun finish(amount: Float) {
                granted = amount
            }
        }
        award.showAwardDialog(1.5f, activity)
        idle()

        // single() fails unless the award dialog added exactly one tips dialog.
        val tips = activity.supportFragmentManager.fragments.filterIsInstance<PhraseWrongTipsDialog>().single()
        (tips.binding as WrongTipsBindingBase).drawPosition.performClick()
        idle()
        // 1.5 is the amount given to showAwardDialog, so the same value came through after the
        // tips dialog closed.
        assertEquals(1.5f, granted)
    }
}
