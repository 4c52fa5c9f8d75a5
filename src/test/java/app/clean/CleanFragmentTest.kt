package app.clean

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.template.home.CleanViewModel
import app.ui.databinding.ItemDetailBinding
import kotlinx.coroutines.Job
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper

@RunWith(RobolectricTestRunner::class)
class CleanFragmentTest {

    // Runs the main looper until the model's scan has ended, for up to 30 s: its file walk runs on an IO thread,
    // which hands the result back to the main looper; poll blocks until that message is there (1 s at most).
    private fun waitForScan(model: CleanViewModel) {
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        looper.idle()
        val scan = model.viewModelScope.coroutineContext[Job]!!.children.toList()
        repeat(30) {
            if (scan.any { it.isActive }) {
                looper.poll(1_000)
                looper.idle()
            }
        }
        assertFalse(scan.any { it.isActive })
    }

    // The home's header page scans the device (no other app and no apk here), shows the empty state in its
    // header, paints itself healthy (warning when junk is found), and scans again when the header's action is tapped.
    @Test
    fun itsHeaderScansAndAnEmptyDeviceIsHealthy() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = CleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(activity).get(CleanViewModel::class.java)
        waitForScan(model)

        assertEquals(1, model.scanStatus.value)
        val page = fragment.mBinding as ItemDetailBinding
        assertEquals(activity.getColor(R.color.scan_healthy), (page.rootLayout.background as ColorDrawable).color)
        val header = page.footerLayout.getChildAt(0)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.empty_junk_view).visibility)

        // Junk found turns the page to the warning colour.
        model.scanStatus.value = 3
        assertEquals(activity.getColor(R.color.scan_warn), (page.rootLayout.background as ColorDrawable).color)

        model.scanStatus.value = null
        header.findViewById<TextView>(R.id.scan_action).performClick()
        waitForScan(model)
        assertEquals(1, model.scanStatus.value)
        assertEquals(activity.getColor(R.color.scan_healthy), (page.rootLayout.background as ColorDrawable).color)
    }
}
