/*
 * Shows two PermissionDialog instances in a plain activity. It checks that the agree view
 * (max_text) answers true and the cancel view (min_text) answers false, each closing its dialog,
 * and that the card is shorter than the dialog's full view.
 */
package app.permission2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {

    @Test
    fun agreeAnswersTrueAndCancelFalseAndEachClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = ArrayList<Boolean>()
        val dialog = PermissionDialog { answers.add(it) }
        // show commits a fragment transaction, so the looper is idled before requireView can find
        // the dialog's views.
        dialog.show(activity.supportFragmentManager, "permission")
        shadowOf(Looper.getMainLooper()).idle()

        val agree = dialog.requireView().findViewById<android.view.View>(net.pgdandroidix.mlctsfactor.R.id.max_text)
        // The card sits in the full-screen window over the page, which shows around it.
        assertTrue((agree.parent.parent as android.view.View).height < dialog.requireView().height)
        agree.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), answers)
        assertFalse(dialog.isAdded)

        // Cancel answers false and closes it too: the back key can't close it.
        val again = PermissionDialog { answers.add(it) }
        again.show(activity.supportFragmentManager, "permission")
        shadowOf(Looper.getMainLooper()).idle()
        again.requireView().findViewById<android.view.View>(net.pgdandroidix.mlctsfactor.R.id.min_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // answers keeps both results in order: the first dialog's true, then this one's false.
        assertEquals(listOf(true, false), answers)
        assertFalse(again.isAdded)
    }
}
