package app.permission.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.permission.state.PermissionState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDialogFragmentTest {

    // The activity stays created only: the dialog's onStart sizes it through a method name hidden as an empty string
    // (PermissionDialogFragment.kt:72), so the dialog itself is never shown.
    @Test
    fun anUndecidedAnswerOpensThePermissionDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val answers = ArrayList<Boolean>()
        PermissionResultHandler<Any>({ answers.add(it) }, activity).accept(PermissionState("storage", false, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is PermissionDialogFragment)
        assertTrue(answers.isEmpty())
    }
}
