/*
 * Drives the city management page under Robolectric against the shared CityManager relays. Each
 * test seeds the added, current and located relays, and where weather matters also saved KvLite
 * entries keyed by area code, then opens the page through the router, lays its list out at a fixed
 * size and reads or clicks rows. Row 0 is the header, which shows either the locate prompt or the
 * located place, and the city at list index n sits on row n+1. Clicks post work to the main
 * looper, so each action is followed by idling it before relays or views are checked. Saved
 * weather arrives off the main thread, so those tests poll against a ten-second deadline.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.art.contrastOnWhite
import app.city.cache.CityManager
import app.data.kvlite.KvLite
import app.network.entity.weather.CityInfo
import app.weather.R
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.ForecastFixture
import com.dn.cxs.dragonking.weather.work.LocalServer
import com.dn.cxs.dragonking.weather.work.grantFixAt
import location.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CityManagementFragmentTest {

    /**
     * Sets formatAddress to the plain name; adCodeAmap is the code that the saved-weather keys
     * such as api:weather:realtime:330300 end with.
     */
    private fun city(name: String, adCode: String) = CityInfo().apply {
        this.name = name
        adCodeAmap = adCode
        formatAddress = name
    }

    /**
     * JUnit builds a new test instance per test, so changing one of these cities (as
     * formatDistrict is changed below) does not carry into later tests.
     */
    private val hangzhou = city("杭州", "330100")
    private val nanjing = city("南京", "320100")

    /**
     * Runs before every test: two added cities, Hangzhou current and a failed locate, so row 0
     * shows the locate prompt rather than a place. A test that needs other data overwrites a relay
     * before calling open().
     */
    @Before
    fun twoCitiesHangzhouCurrent() {
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(listOf(hangzhou, nanjing))
        CityManager.currentCityRelay.value = ApiResult.SuccessResult(hangzhou)
        CityManager.locatedCityRelay.value = ApiResult.ErrorResult("error", null)
    }

    /**
     * Takes the fragment from the router's city path rather than constructing it, so the class
     * under test is the one the route resolves to.
     */
    private fun open(): CityManagementFragment =
        ForecastFixture.show(routed("/city/fragment") as CityManagementFragment, null)

    /**
     * Measures and lays out at 1080x1920 before every lookup, because
     * findViewHolderForAdapterPosition finds only rows that have been laid out. A fresh layout
     * also picks up adapter changes made by earlier clicks. The !! fails the test if the position
     * has no bound row.
     */
    private fun CityManagementFragment.row(position: Int): View {
        val list = requireView().findViewById<RecyclerView>(R.id.city_management_rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun homeHeadersCityRouteListsTheCitiesAndATapPicksOne() {
        val page = open()

        // The title counts the two added cities. Row 0 shows the prompt and the pin drawable
        // because the located relay holds an error.
        assertEquals("城市管理(2)", page.requireView().text(R.id.city_management_title))
        assertEquals("立即定位", page.row(0).text(R.id.cityName))
        assertEquals(R.drawable.mrhtq_ic_city_location, shadowOf(page.row(0).findViewById<ImageView>(R.id.weatherIcon).drawable).createdFromResId)
        assertEquals("杭州", page.row(1).text(R.id.descTv))
        // Row 1 is Hangzhou, the current city, so only it is activated; row 2, Nanjing, is not.
        assertTrue(page.row(1).isActivated)
        assertFalse(page.row(2).isActivated)

        // Outside edit mode a tap picks: Nanjing becomes current and the hosting activity
        // finishes.
        page.row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("南京", CityManager.currentCityRelay.value!!.data!!.name)
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun inEditModeATapRemovesACityButNotTheCurrentOne() {
        // Set before open so the bound row shows the district ahead of the name, as '玄武区 南京'
        // below.
        nanjing.formatDistrict = "玄武区"
        val page = open()

        // A long press on a city row turns on edit mode. The edit button's label changes, and the
        // current city's row shows its mark.
        page.row(2).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.editMode)
        assertEquals("完成", page.requireView().text(R.id.city_management_edit))
        assertEquals(View.VISIBLE, page.row(1).findViewById<View>(R.id.currentCityBtn).visibility)
        // Its first row still offers to locate, by its pin; a city's row names its district first.
        assertEquals("立即定位", page.row(0).text(R.id.cityName))
        assertEquals(View.VISIBLE, page.row(0).findViewById<View>(R.id.noCityIcon).visibility)
        assertEquals("玄武区 南京", page.row(2).text(R.id.cityName))

        // In edit mode, tapping the current city (row 1) removes nothing and only shows a toast.
        page.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("杭州", "南京"), CityManager.addedCitiesRelay.value!!.data!!.map { it.name })
        assertEquals("至少保留一个当前城市", (ShadowToast.getLatestToast()?.view as TextView?)?.text.toString())

        // Tapping Nanjing removes it. The adapter then holds the header plus Hangzhou, 2 items,
        // and the page stays open because a tap in edit mode does not pick.
        page.row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("杭州"), CityManager.addedCitiesRelay.value!!.data!!.map { it.name })
        assertEquals(2, page.requireView().findViewById<RecyclerView>(R.id.city_management_rv).adapter!!.itemCount)
        assertFalse(page.requireActivity().isFinishing)

        // Once another city is current, the last added one can go too: the title then counts none.
        CityManager.currentCityRelay.value = ApiResult.SuccessResult(city("上海", "310000"))
        page.setEditMode(true)
        page.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("城市管理(0)", page.requireView().text(R.id.city_management_title))
        // The back arrow closes the page.
        page.requireView().findViewById<View>(R.id.city_management_back).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun removingACityAboveTheCurrentOneLeavesTheCurrentMarkOnItsRow() {
        // Nanjing comes first here, so Hangzhou, the current city, starts on row 2. Removing row 1
        // moves Hangzhou up to row 1 and Shanghai to row 2.
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(listOf(nanjing, hangzhou, city("上海", "310000")))
        val page = open()
        page.setEditMode(true)
        page.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The rows move up a place: the row that marked 杭州 now shows 上海, which is no longer marked.
        assertEquals(listOf(View.VISIBLE, View.GONE), (1..2).map { page.row(it).findViewById<View>(R.id.currentCityBtn).visibility })
    }

    @Test
    fun aLongPressOnACityFarDownKeepsItInViewInEditMode() {
        // Fifteen cities plus the header give adapter positions 0 to 15, so position 15 is the
        // last city, 城市15.
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult((1..15).map { city("城市$it", "$it") })
        val list = open().requireView().findViewById<RecyclerView>(R.id.city_management_rv)
        // A 560-pixel-high list cannot hold all 16 rows, so the last row is bound only after
        // scrolling. lay is rerun after every step that changes what the list shows.
        val lay = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(560, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 560)
        }
        lay()
        list.scrollToPosition(15)
        lay()
        // The long press switches to edit mode. The layout after it must still hold a row at
        // position 15, and ?. turns a row scrolled out of view into a failed assertion on null
        // rather than an exception.
        list.findViewHolderForAdapterPosition(15)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        lay()
        assertEquals("城市15", list.findViewHolderForAdapterPosition(15)?.itemView?.text(R.id.cityName))
    }

    @Test
    fun aRowBoundAgainToACityWithNoSavedWeatherShowsNone() {
        // Places of their own: saved weather stays from test to test.
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(listOf(city("温州", "330300"), city("嘉兴", "330400")))
        // Only 温州 has saved realtime weather, a clear sky at 18 degrees; 嘉兴 has none.
        KvLite.putKv("api:weather:realtime:330300", """{"skycon":"CLEAR_DAY","temperature":18.0}""")
        val page = open()
        val row = page.row(1)
        // Sleeps and drains the main looper until the saved weather shows or ten seconds pass.
        // After a timeout, the assertions below report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (row.findViewById<View>(R.id.iconIv).visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tempTv).visibility)
        assertEquals(R.drawable.ic_sunny_small, shadowOf(row.findViewById<ImageView>(R.id.iconIv).drawable).createdFromResId)

        // The row that shows 温州's saved weather is reused for 嘉兴, which has none.
        val list = page.requireView().findViewById<RecyclerView>(R.id.city_management_rv)
        // Binding row 1's holder to position 2 reproduces a recycled row. Both weather views must
        // be hidden again rather than keep 温州's values.
        list.adapter!!.bindViewHolder(list.getChildViewHolder(row), 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("嘉兴", row.text(R.id.descTv))
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.iconIv, R.id.tempTv).map { row.findViewById<View>(it).visibility })
    }

    @Test
    fun aRowBoundAgainToACityWhoseHoursFailedShowsNoRangeOfTheCityBefore() {
        // 绍兴 has its sky and hours saved; 金华 only its sky, its hours' answer failed.
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(listOf(city("绍兴", "330600"), city("金华", "330700")))
        KvLite.putKv("api:weather:realtime:330600", """{"skycon":"CLEAR_DAY","temperature":18.0}""")
        // Hourly values 18 and 26 give the row its range '18~26°', which the loop below waits for.
        KvLite.putKv("api:weather:hourly:330600", """{"temperature":[{"value":18.0},{"value":26.0}]}""")
        KvLite.putKv("api:weather:realtime:330700", """{"skycon":"RAIN","temperature":12.0}""")
        val page = open()
        val row = page.row(1)
        val deadline = System.currentTimeMillis() + 10_000
        while (row.text(R.id.tempTv) != "18~26°" && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The row that shows 绍兴's range is reused for 金华 (as the list does when more than five cities are bound again).
        val list = page.requireView().findViewById<RecyclerView>(R.id.city_management_rv)
        // Rebound to 金华, which has realtime weather saved but no hours. The same deadline keeps
        // counting, and the wait is on the icon because no range ever arrives.
        list.adapter!!.bindViewHolder(list.getChildViewHolder(row), 2)
        while (row.findViewById<View>(R.id.iconIv).visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("金华", row.text(R.id.descTv))
        // An empty temperature text shows that 绍兴's range was cleared and not left behind.
        assertEquals("", row.text(R.id.tempTv))
    }

    @Test
    fun theLocatedHeaderAndACityRowShowTheSavedHoursRangeRoundedAsTheHourlyListShowsIt() {
        // A place of its own: saved weather stays from test to test.
        val huzhou = city("湖州", "330500")
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(listOf(huzhou))
        // The located city is also the only added one, so the header and row 1 read the same saved
        // keys.
        CityManager.locatedCityRelay.value = ApiResult.SuccessResult(huzhou)
        // -2.6 and 25.7 round to -3 and 26, which gives '-3~26°' on both the header's temperature
        // and the row's tempTv.
        KvLite.putKv("api:weather:hourly:330500", """{"temperature":[{"value":-2.6},{"value":25.7}]}""")
        KvLite.putKv("api:weather:realtime:330500", """{"skycon":"LIGHT_RAIN","temperature":12.0}""")
        val page = open()
        val texts = { listOf(page.row(0).text(R.id.temperature), page.row(1).text(R.id.tempTv)) }
        val icon = { page.row(0).findViewById<ImageView>(R.id.weatherIcon).drawable?.let { shadowOf(it).createdFromResId } }
        val deadline = System.currentTimeMillis() + 10_000
        // The header's range and sky come from two reads: wait for both.
        while ((texts().any { "~" !in it } || icon() != R.drawable.ic_weather_rain) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The hourly list shows these hours as -3° and 26°.
        assertEquals(listOf("-3~26°", "-3~26°"), texts())
        // and the header its saved sky
        assertEquals(R.drawable.ic_weather_rain, icon())
    }

    @Test
    fun savedHoursWithoutTemperaturesShowNoRangeOnTheHeaderOrTheRow() {
        // A place of its own: saved weather stays from test to test.
        val lishui = city("丽水", "331100")
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(listOf(lishui))
        CityManager.locatedCityRelay.value = ApiResult.SuccessResult(lishui)
        // The saved hourly record holds skycon entries but no temperature array.
        KvLite.putKv("api:weather:hourly:331100", """{"skycon":[{"value":"CLEAR_DAY"}]}""")
        KvLite.putKv("api:weather:realtime:331100", """{"skycon":"CLEAR_DAY","temperature":18.0}""")
        val page = open()
        val deadline = System.currentTimeMillis() + 10_000
        while ((page.row(0).findViewById<ImageView>(R.id.weatherIcon).drawable == null ||
                page.row(1).findViewById<View>(R.id.iconIv).visibility != View.VISIBLE) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // and the hours' read, begun with the sky's, has come in too
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf("", ""), listOf(page.row(0).text(R.id.temperature), page.row(1).text(R.id.tempTv)))
    }

    @Test
    fun aLocatedHeaderIsAddedAndMadeCurrent() {
        val shanghai = city("上海", "310000")
        // A successful locate puts Shanghai, which is not one of the two added cities, on the
        // header in place of the prompt.
        CityManager.locatedCityRelay.value = ApiResult.SuccessResult(shanghai)
        val page = open()
        assertEquals("上海", page.row(0).text(R.id.cityName))

        // A long press on the header turns on edit mode, and the edit button with it; there a tap on the
        // located header only says that it is located.
        page.row(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("完成", page.requireView().text(R.id.city_management_edit))
        assertEquals("上海", page.row(0).text(R.id.cityName))
        assertEquals(View.GONE, page.row(0).findViewById<View>(R.id.noCityIcon).visibility)
        // The toast is checked without idling, so it must be shown while the click is handled.
        page.row(0).performClick()
        assertEquals("已成功定位", (ShadowToast.getLatestToast()?.view as TextView?)?.text.toString())
        page.setEditMode(false)

        // Outside edit mode, tapping the located header appends 上海 after the two existing cities,
        // makes it current and closes the page.
        page.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("杭州", "南京", "上海"), CityManager.addedCitiesRelay.value!!.data!!.map { it.name })
        assertEquals("上海", CityManager.currentCityRelay.value!!.data!!.name)
        assertTrue(page.requireActivity().isFinishing)
    }

    /**
     * Together, xxhdpi and native graphics make views measure real text, so the edges compared
     * below follow the actual width of the text.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongLocatedPlaceNameKeepsItsLocatedMarkOnTheRow() {
        // The located city gets a long formatAddress, so the header's name view is wide enough to
        // test its edges.
        CityManager.locatedCityRelay.value = ApiResult.SuccessResult(city("杭州", "330100").apply { formatAddress = "浙江省杭州市西湖区文三路黄龙时代广场B座" })
        val page = open()
        // The place name ends short of the located mark, and the mark short of the weather icon (and, in edit mode, the "located" word).
        for ((edit, rightId) in listOf(false to R.id.weatherIcon, true to R.id.deleteTv)) {
            page.setEditMode(edit)
            shadowOf(Looper.getMainLooper()).idle()
            val row = page.row(0)
            val mark = row.findViewById<View>(R.id.cityNameLocating)
            // Edges are compared in the row's own coordinates, and edges that touch (equal values)
            // still pass.
            assertTrue(row.findViewById<View>(R.id.cityName).right <= mark.left && mark.right <= row.findViewById<View>(rightId).left)
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongPlaceNameOnACityRowEndsShortOfItsWeatherAndOfTheCurrentMark() {
        // Both the prefecture name and the county name are long, and adCodeAmap keys the two saved
        // records below.
        val qapqal = CityInfo().apply { name = "伊犁哈萨克自治州"; formatDistrict = "察布查尔锡伯自治县"; adCodeAmap = "654022" }
        KvLite.putKv("api:weather:hourly:654022", """{"temperature":[{"value":-12.6},{"value":-3.7}]}""")
        KvLite.putKv("api:weather:realtime:654022", """{"skycon":"LIGHT_SNOW","temperature":-8.0}""")
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(listOf(qapqal))
        CityManager.currentCityRelay.value = ApiResult.SuccessResult(qapqal)
        val page = open()
        val deadline = System.currentTimeMillis() + 10_000
        // The icon and the range come from two reads: wait for both.
        while ((page.row(1).findViewById<View>(R.id.iconIv).visibility != View.VISIBLE || "~" !in page.row(1).text(R.id.tempTv)) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The name ends short of the weather icon, and in edit mode short of the current city's mark.
        assertTrue(page.row(1).findViewById<View>(R.id.descTv).right <= page.row(1).findViewById<View>(R.id.iconIv).left)
        page.setEditMode(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.row(1).findViewById<View>(R.id.cityName).right <= page.row(1).findViewById<View>(R.id.currentCityBtn).left)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBackArrowStandsOutOnTheWhitePage() {
        // contrastOnWhite is measured on the drawn back arrow. The formatted ratio is the failure
        // message, so a failing run shows the measured value.
        val contrast = open().requireView().findViewById<ImageView>(R.id.city_management_back).contrastOnWhite()
        assertTrue("contrast %.1f:1".format(contrast), contrast >= 3.0)
    }

    @Test
    fun aRefusedLocationPermissionStillGetsTheLocateAnswered() {
        val page = open()
        // Tapping the header asks for location permission. The test answers that request itself by
        // passing a denial to onRequestPermissionsResult.
        page.row(0).performClick()
        page.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // Without the permission the city is looked up by IP; with no server here, the lookup fails.
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for any toast, then checks that its text is the locate-failure message.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("定位失败，请手动指定城市", (ShadowToast.getLatestToast()?.view as TextView?)?.text.toString())
    }

    @Test
    fun theLocatePromptsPinLeavesTheHeaderOnceACityIsLocated() {
        // The server answers only the reverse-geocode path, with district 余杭区 for adcode 330110;
        // use closes it when the block ends.
        LocalServer(mapOf("/GetGeoAddressbyLocation/v1" to """{"code":200,"data":{"status":1,"regeocode":{"addressComponent":{"adcode":"330110","city":"杭州市","district":"余杭区","province":"浙江省"}}}}""")).use { server ->
            ApiClient.baseUrl = server.baseUrl
            grantFixAt(30.4, 120.3)
            val page = open()
            page.row(0).performClick()
            val deadline = System.currentTimeMillis() + 10_000
            // The header changes from the prompt to the district name once the reverse lookup
            // answers.
            while (page.row(0).text(R.id.cityName) != "余杭区" && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("余杭区", page.row(0).text(R.id.cityName))
            // No weather is saved for the place yet: its icon's place stays empty.
            assertNull(page.row(0).findViewById<ImageView>(R.id.weatherIcon).drawable)
        }
    }

    @Test
    fun theLocateAwaitsAFixWithAListenerThatAndroid5To10CanCallInFull() {
        // Permitted, the network provider on and no last fix: the page waits for one.
        val app = RuntimeEnvironment.getApplication()
        // Permission is granted, the network provider is on and no last location is known, so
        // tapping the header registers an update listener on that provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val page = open()
        page.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails the test unless exactly one listener is registered.
        val listener = shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).single()
        // Up to Android 10 these are abstract, and the system calls them when the provider's state changes:
        // a listener without its own stops the app with an AbstractMethodError.
        for (name in listOf("onStatusChanged", "onProviderEnabled", "onProviderDisabled")) {
            // For each callback, the method found by name must be declared somewhere other than
            // LocationListener itself, meaning the listener's class supplies its own body rather
            // than relying on the interface's default.
            assertNotEquals(name, LocationListener::class.java, listener.javaClass.methods.first { it.name == name }.declaringClass)
        }
    }
}
