/*
 * Runs AutoGpsFragment with ApiClient pointed at a LocalServer that answers only the IP lookup
 * path, and with the added-city list emptied first. The dialog is expected to resolve the city
 * from that reply on its own. It should then add the city to CityManager's added cities, set it as
 * the located city, show a success toast and dismiss itself. use closes the server once the checks
 * end.
 */
package app.home.days

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.city.cache.CityManager
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.work.LocalServer
import location.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AutoGpsFragmentTest {

    @Test
    fun dialogLocatesAddsTheCityAndCloses() {
        // No permission: the city comes from the IP lookup.
        LocalServer(
            mapOf(
                "/cy/getIpAddr" to """{"code":200,"data":{"location":"120.2,30.3","adcode":"330106","province":"浙江省","city":"杭州市"}}"""
            )
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            // Starting from an empty success list means the one adcode from the reply is the only
            // entry afterwards.
            CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(emptyList())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = AutoGpsFragment()
            dialog.show(activity.supportFragmentManager, "autoGps")
            // Shown without running the main looper: its idle could also run the lookup's answer, which closes it.
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(dialog.dialog!!.isShowing)

            // Polls up to 100 times at 50 ms each. The sleep comes before idle, so the server's
            // reply has time to reach the looper before it is run.
            repeat(100) {
                if (dialog.isAdded) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            assertFalse(dialog.isAdded)
            // 330106 is the adcode in the server's reply, so this shows the city was added from
            // the lookup.
            assertEquals(listOf("330106"), CityManager.addedCitiesRelay.value!!.data!!.map { it.adCodeAmap })
            assertEquals("330106", CityManager.locatedCityRelay.value!!.data!!.adCodeAmap)
            assertTrue((ShadowToast.getLatestToast().view as TextView).text.startsWith("成功定位到城市"))
        }
    }
}
