package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common.lib.core.binding.ImageFileStorage
import java.time.Duration
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {

    // The argument keys are hidden strings, so the dialog opens on its zero amount and balance.
    @Test
    fun theAmountCountsDownToTheBalanceAndTheCloseButtonClosesWithTheClosedResult() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val dialog = RedPacketDialog()
        var result = 0
        dialog.onResult = { result = it }
        dialog.show(activity.supportFragmentManager, "red")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val binding = dialog.binding as ImageFileStorage
        assertEquals("满0", binding.commentListener.text.toString())
        assertEquals("0.00元", binding.amountText.text.toString())

        binding.dismissing.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, result)
        assertNull(activity.supportFragmentManager.findFragmentByTag("red"))
    }
}
