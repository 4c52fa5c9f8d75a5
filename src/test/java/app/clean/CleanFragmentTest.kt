package app.clean

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.template.home.CleanViewModel
import app.ui.databinding.ItemDetailBinding
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanFragmentTest {

    private fun waitForScan(model: CleanViewModel) {
        val end = System.currentTimeMillis() + 10_000
        while (model.scanStatus.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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
