package com.mc.cpyr.lib_common.dialog.vest

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawCashDialogTest {

    // The page stops at its binding (README's walls), so its window width is read as its base reads it.
    @Test
    fun windowIsTheScreenWidthLess74dp() {
        val metrics = ApplicationProvider.getApplicationContext<Context>().resources.displayMetrics
        assertEquals(metrics.widthPixels - (74 * metrics.density + 0.5f).toInt(), WithdrawCashDialog().getDialogTheme())
    }
}
