/*
 * Shows LotteryRedPacketFragment with a bonus of 88 and waits until its close button is enabled.
 * It then clicks the button and expects result -2 and the fragment gone. The wait sleeps 50 ms of
 * real time between main-looper idles, up to ten seconds, and the assertion after it fails if the
 * button is still disabled.
 */
package app.award.success.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.award.success.databinding.AdDialogBinding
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
class LotteryRedPacketFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePacketShowsItsBonusCountsDownItsCloseButtonAndClosesWithTheClosedResult() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        var result = 0
        val packet = LotteryRedPacketFragment.newInstance(88)
        packet.onResult = { result = it }
        packet.show(activity.supportFragmentManager, "packet")
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("packet") as LotteryRedPacketFragment
        val binding = dialog.binding as AdDialogBinding
        // Only the start is checked: 88 comes first, then whatever the page appends.
        assertTrue(binding.itemPosition.text.toString().startsWith("88"))

        val deadline = System.currentTimeMillis() + 10_000
        while (!binding.dismissing.isEnabled && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(binding.dismissing.isEnabled)
        // Once enabled, the button's countdown text is empty.
        assertEquals("", binding.dismissing.text.toString())

        binding.dismissing.performClick()
        idle()
        // -2 is the packet's close result, unlike the gift dialog's -1.
        assertEquals(-2, result)
        // The fragment has left the manager after the looper runs.
        assertNull(activity.supportFragmentManager.findFragmentByTag("packet"))
    }
}
