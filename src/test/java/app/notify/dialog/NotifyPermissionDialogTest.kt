package app.notify.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyPermissionDialogTest {

    @Test
    fun openButtonReportsItsResultAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = NotifyPermissionDialog()
        val results = ArrayList<Int>()
        dialog.showForResult(activity.supportFragmentManager, "notify").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.actionView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }
}
