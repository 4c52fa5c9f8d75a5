package app.home.days

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.dn.cxs.dragonking.weather.work.LocalServer
import location.client.ApiClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoGpsFragmentTest {

    @Test
    fun dialogShowsWhileLocatingAndClosesWhenTheLookupEnds() {
        // No permission and a server that knows no address: the lookup ends in an error.
        LocalServer(emptyMap()).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = AutoGpsFragment()
            dialog.show(activity.supportFragmentManager, "autoGps")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialog.dialog!!.isShowing)

            repeat(100) {
                if (dialog.isAdded) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            assertFalse(dialog.isAdded)
        }
    }
}
