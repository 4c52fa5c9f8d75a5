package app.permission.dialog

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.permission.state.PermissionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDialogFragmentTest {

    // The activity stays created only: the dialog's onStart sizes it through a method name hidden as an empty string.
    @Test
    fun anUndecidedAnswerShowsTheDialogWhoseButtonOpensTheAppSettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val answers = ArrayList<Boolean>()
        PermissionResultHandler<Any>({ answers.add(it) }, activity).accept(PermissionState("storage", false, false))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.single() as PermissionDialogFragment
        assertTrue(answers.isEmpty())
        val view = dialog.onCreateView(dialog.layoutInflater, null, null)
        val message = activity.getString(net.pgdandroidix.mlctsfactor.R.string.scenes_clean_need_permiss)
        assertEquals(message, view.findViewById<TextView>(net.pgdandroidix.mlctsfactor.R.id.desc).text.toString())

        view.findViewById<TextView>(net.pgdandroidix.mlctsfactor.R.id.forward_settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isAdded)
    }
}
