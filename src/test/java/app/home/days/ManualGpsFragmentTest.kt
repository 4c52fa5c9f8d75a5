/*
 * Tests ManualGpsFragment with ApiClient pointed at a LocalServer. The first test gives the server
 * no routes, so the lookup fails. It checks the loading tip, the button layout on a small 320dp
 * screen, that the failed lookup clears location, and that cancel sets resultCode -2. The second
 * test serves one IP lookup reply. It checks that relocate runs the lookup again, and that confirm
 * adds the found city, makes it current, sets resultCode -1 and dismisses the dialog.
 */
package app.home.days

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.work.LocalServer
import location.client.ApiClient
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ManualGpsFragmentTest {

    @Test
    @Config(qualifiers = "w320dp-h568dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dialogLocatesAtOnceAndCancelClosesItWithItsCode() {
        LocalServer(emptyMap()).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = ManualGpsFragment()
            dialog.location = CityInfo().apply { name = "南京" } // what an earlier lookup found
            dialog.show(activity.supportFragmentManager, "manualGps")
            shadowOf(Looper.getMainLooper()).idle()

            val view = dialog.requireView()
            assertEquals("正在定位", view.findViewById<TextView>(R.id.manual_gps_tip).text.toString())
            // The four buttons share the dialog's row on a small phone, each with its words on one line.
            val relocate = view.findViewById<TextView>(R.id.relocate_button)
            // A width larger than the padding alone means some room is left for the label itself.
            assertTrue(relocate.width > relocate.totalPaddingLeft + relocate.totalPaddingRight)
            assertEquals(1, relocate.lineCount)
            assertEquals(1, view.findViewById<TextView>(R.id.choose_city_button).lineCount)
            // The lookup fails (the server knows no address): it leaves no city for the confirm button to add.
            repeat(400) { if (dialog.loadingState.value == true) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
            assertFalse(dialog.loadingState.value!!)
            // The city preset before showing is cleared by the failed lookup.
            assertNull(dialog.location)

            view.findViewById<TextView>(R.id.cancel_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Cancel gives -2, whereas confirm in the next test gives -1.
            assertEquals(-2, dialog.resultCode)
            assertFalse(dialog.isAdded)
        }
    }
    @Test
    fun confirmAddsTheLocatedCityAndMakesItCurrent() {
        LocalServer(
            mapOf(
                "/cy/getIpAddr" to """{"code":200,"data":{"location":"118.8,32.1","adcode":"320102","province":"江苏省","city":"南京市"}}"""
            )
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(emptyList())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = ManualGpsFragment()
            dialog.show(activity.supportFragmentManager, "manualGps")
            // Waits until location is non-null, for up to 600 rounds of 50 ms; once it is set, the
            // remaining rounds do nothing.
            val awaitLocation = {
                repeat(600) {
                    if (dialog.location == null) {
                        Thread.sleep(50)
                        shadowOf(Looper.getMainLooper()).idle()
                    }
                }
            }
            awaitLocation()
            // Relocating looks the city up again.
            dialog.location = null
            dialog.requireView().findViewById<TextView>(R.id.relocate_button).performClick()
            awaitLocation()

            dialog.requireView().findViewById<TextView>(R.id.confirm_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(-1, dialog.resultCode)
            // The added list started empty, so it now holds only the confirmed adcode.
            assertEquals(listOf("320102"), CityManager.addedCitiesRelay.value!!.data!!.map { it.adCodeAmap })
            // The confirm also makes the city current, which is read through currentCity.
            assertEquals("320102", CityManager.currentCity!!.data!!.adCodeAmap)
            assertFalse(dialog.isAdded)
        }
    }
}
