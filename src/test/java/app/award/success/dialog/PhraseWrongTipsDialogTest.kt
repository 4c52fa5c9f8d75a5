package app.award.success.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding5.WrongTipsBindingBase
import app.worker.UpdateScheduler
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhraseWrongTipsDialogTest {

    private fun startActivity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTipCountsDownThenItsCloseMarkClosesItWithTheClosedResult() {
        val activity = startActivity()
        UpdateScheduler.networkAvailable = true
        var result = 0
        NetworkChecker(activity).checkNetworkAndRun(
            PhraseWrongTipsDialog.newInstance(), activity.supportFragmentManager, "tips"
        ) { result = it }
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("tips") as PhraseWrongTipsDialog
        val binding = dialog.binding as WrongTipsBindingBase
        assertEquals(View.GONE, binding.drawPosition.visibility)

        val deadline = System.currentTimeMillis() + 10_000
        while (binding.drawPosition.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(View.VISIBLE, binding.drawPosition.visibility)
        assertEquals(View.GONE, binding.countdownView.visibility)

        binding.drawPosition.performClick()
        idle()
        assertEquals(-2, result)
        assertNull(activity.supportFragmentManager.findFragmentByTag("tips"))
    }

    @Test
    fun withoutANetworkTheTipIsNotShownAndTheUserIsTold() {
        val activity = startActivity()
        UpdateScheduler.networkAvailable = false
        NetworkChecker(activity).checkNetworkAndRun(
            PhraseWrongTipsDialog.newInstance(), activity.supportFragmentManager, "tips"
        ) { }
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("tips"))
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
    }
}
