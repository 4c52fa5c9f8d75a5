package app.scenes.task.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.databinding3.CloseDialogBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesFragmentTest {

    @Test
    fun itsPageIsCreatedWithItsTaskList() {
        // Created and started only: its first showing writes into empty arrays (ScenesFragment.kt:59) and reads
        // PermissionManager, whose class init does the same.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val fragment = ScenesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull((fragment.binding as CloseDialogBinding).drawItem)
    }
}
