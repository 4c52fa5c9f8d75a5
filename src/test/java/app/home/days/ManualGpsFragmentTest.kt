package app.home.days

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import com.dn.cxs.dragonking.weather.work.LocalServer
import location.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManualGpsFragmentTest {

    @Test
    fun dialogLocatesAtOnceAndCancelClosesItWithItsCode() {
        LocalServer(emptyMap()).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = ManualGpsFragment()
            dialog.show(activity.supportFragmentManager, "manualGps")
            shadowOf(Looper.getMainLooper()).idle()

            val view = dialog.requireView()
            assertEquals("正在定位", view.findViewById<TextView>(R.id.manual_gps_tip).text.toString())

            view.findViewById<TextView>(R.id.cancel_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(-2, dialog.resultCode)
            assertFalse(dialog.isAdded)
        }
    }
}
