package app.ui.base

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelOnBackKeyListenerTest {

    // The gallery's loading dialog and the ad dialog hold off the first back press; held keys and others pass.
    @Test
    fun onlyAFirstBackPressIsHeldOff() {
        fun held(code: Int, repeat: Int) =
            CancelOnBackKeyListener.onKey(null, code, KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, repeat))
        assertEquals(listOf(true, false, false), listOf(held(KeyEvent.KEYCODE_BACK, 0), held(KeyEvent.KEYCODE_BACK, 1), held(KeyEvent.KEYCODE_MENU, 0)))
    }
}
