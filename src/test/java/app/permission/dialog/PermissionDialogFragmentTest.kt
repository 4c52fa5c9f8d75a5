/*
 * Drives PermissionResultHandler with an undecided storage PermissionState and checks that it
 * shows a PermissionDialogFragment instead of answering. The test covers the window size in
 * pixels, the settings link that starts the app-details settings screen and closes the dialog, and
 * the close mark that closes it without starting anything. Each step idles the main looper so that
 * fragment transactions and clicks take effect before the asserts.
 */
package app.permission.dialog

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.permission.state.PermissionState
import app.res.anim.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PermissionDialogFragmentTest {

    // The dialog shows at 361 x 311 dp; its link opens the app's page in the system settings and closes it, its close mark only closes it.
    @Test
    @Config(qualifiers = "xhdpi")
    fun anUndecidedAnswerOpensThePermissionDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = ArrayList<Boolean>()
        // Per the test's name, this state counts as undecided. No answer reaches the callback
        // while the dialog is up.
        PermissionResultHandler<Any>({ answers.add(it) }, activity).accept(PermissionState("storage", false, false))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as PermissionDialogFragment
        val window = fragment.dialog!!.window!!
        // At xhdpi one dp is two pixels, so 361 dp is 722 px and 311 dp is 622 px.
        assertEquals(722, window.attributes.width)
        assertEquals(622, window.attributes.height)
        assertTrue(answers.isEmpty())

        fragment.binding.root.findViewById<View>(ViewIds.forward_settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // dialog may be null once it is dismissed, so this check accepts null as closed.
        assertFalse(fragment.dialog?.isShowing == true)

        // Its close mark closes it and opens nothing.
        PermissionResultHandler<Any>({ answers.add(it) }, activity).accept(PermissionState("storage", false, false))
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest PermissionDialogFragment, in case the first one is still in the
        // manager.
        val again = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().last()
        again.binding.iconView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(again.dialog?.isShowing == true)
        // The read above emptied nextStartedActivity, so null means the close mark started
        // nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
