/*
 * Shows AdDialogFragment in a fresh activity with no ad ready and checks that, once the main
 * looper runs, it has dismissed itself: it is no longer added and its tag no longer finds a
 * fragment.
 */
package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {

    @Test
    fun closesItselfWhenNoAdIsReady() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AdDialogFragment()
        dialog.show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ad"))
    }
}
