/*
 * Drives the area page against a LocalServer that serves the area-list and click-record paths. The
 * page takes its title from the area that ExpiringCache holds under "message_key" and lists that
 * area's places. A grade-2 place is drilled into: the page takes its name and stays open, and
 * nothing is thrown when the next list comes back as an HTML error page. A grade-3 place is added
 * to CityManager's added cities and the page closes. ApiClient.baseUrl is pointed at the server in
 * each test, and use() closes the server when the test ends.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.city.cache.CityManager
import app.weather.R
import app.weather.model.result.ResultPopularCitiesEntity
import com.core.client.app.base.helper.ExpiringCache
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.ForecastFixture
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

@RunWith(RobolectricTestRunner::class)
class CityInfoFragmentTest {

    @Test
    fun areaPageListsItsPlacesAndAddsThePickedOne() {
        LocalServer(
            mapOf(
                "/getAreaListBySelect/v1" to """{"code":200,"data":[
                    {"adcode":"330110","addressName":"余杭区","id":"330110","grade":2},
                    {"adcode":"330105","addressName":"拱墅区","id":"330105","grade":3}]}""",
                "/recordCityClick/v1" to "{}"
            ),
            // The drilled-into district's list fails to come: an error page from a proxy.
            mapOf("/getAreaListBySelect/v1" to "<html>502 Bad Gateway</html>")
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            // The select-city page hands the picked area on under this key.
            ExpiringCache.getInstance().put("message_key", ResultPopularCitiesEntity("330100", null, "杭州市", "330100", null, 2))

            // The fragment comes from its route and is attached by ForecastFixture.show.
            val page = ForecastFixture.show(routed("/cityInfo/fragment") as CityInfoFragment, null)
            val list = page.requireView().findViewById<RecyclerView>(R.id.city_info_rv)
            // The list loads off the main thread, so the loop pumps the main looper and sleeps
            // until rows arrive or 10 s pass.
            val deadline = System.currentTimeMillis() + 10_000
            while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The title is the name of the cached entity.
            assertEquals("杭州市", page.requireView().findViewById<TextView>(R.id.city_info_title_tv).text.toString())
            // Measures and lays the list out again on each call so that holders exist for the
            // current rows; !! fails the test if the row is not bound.
            fun row(position: Int): View {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                return list.findViewHolderForAdapterPosition(position)!!.itemView
            }

            // A district of grade 2 is drilled into: the page takes its name and stays open; its list failing, the
            // page keeps the places it shows, and nothing is thrown.
            val failures = java.util.Collections.synchronizedList(ArrayList<Throwable>())
            // The previous handler is kept so the finally block can put it back for later tests.
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            // Any exception that no thread handles itself is collected here instead of ending the
            // run.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
            try {
                row(0).performClick()
                // About a second of idling and sleeping in 20 ms steps, time for the failed
                // request to come back.
                repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            } finally {
                Thread.setDefaultUncaughtExceptionHandler(previous)
            }
            // Comparing against an empty list prints any collected throwables if one was thrown.
            assertEquals(emptyList<Throwable>(), failures.toList())
            assertEquals("余杭区", page.requireView().findViewById<TextView>(R.id.city_info_title_tv).text.toString())
            assertFalse(page.requireActivity().isFinishing)
            // The two places already shown are kept.
            assertEquals(2, list.adapter!!.itemCount)

            // A place of grade 3 is added and the page closes.
            val second = row(1)
            // The second row shows the grade-3 place's name.
            assertEquals("拱墅区", second.findViewById<TextView>(R.id.select_hot_city_item_tv).text.toString())

            second.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The added city keeps both the name and the adcode from the server's reply.
            assertTrue(CityManager.addedCitiesRelay.value!!.data!!.any { it.name == "拱墅区" && it.adCodeAmap == "330105" })
            // Picking a grade-3 place closes the page rather than drilling in.
            assertTrue(page.requireActivity().isFinishing)
        }
    }

    @Test
    fun areaPageMadeAgainStillNamesItsArea() {
        // An empty list is enough, since only the title is checked.
        LocalServer(mapOf("/getAreaListBySelect/v1" to """{"code":200,"data":[]}""")).use { server ->
            ApiClient.baseUrl = server.baseUrl
            // Each test puts its own entry in the shared cache under the key the page reads.
            ExpiringCache.getInstance().put("message_key", ResultPopularCitiesEntity("330100", null, "杭州市", "330100", null, 2))
            // The controller is kept so the activity can be recreated.
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, routed("/cityInfo/fragment") as Fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            // The cache hands the area over once: made again (a rotation), the page keeps the name it showed.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            // single() requires that recreation restores exactly one fragment, the page itself.
            val page = controller.get().supportFragmentManager.fragments.single()
            // The title survives although the cache no longer hands the area over.
            assertEquals("杭州市", page.requireView().findViewById<TextView>(R.id.city_info_title_tv).text.toString())
        }
    }
}
