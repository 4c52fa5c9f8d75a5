/*
 * Drives the city search-and-pick page under Robolectric against local HTTP servers. Each test
 * points ApiClient.baseUrl at a server that answers the hot city, province, search, click report
 * or reverse-geocode paths with canned JSON, opens the page through the router and waits for rows
 * to arrive. Answers come back off the main thread, so every wait sleeps and drains the main
 * looper against a ten-second deadline before asserting. Picks write into the shared CityManager
 * relays, which the tests read back. Two tests build their own server or swap the uncaught
 * exception handler to control the order of answers or to catch errors.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.art.contrastOnWhite
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import app.weather.R
import app.weather.model.result.ResultPopularCitiesEntity
import com.alibaba.android.arouter.exception.HandlerException
import com.core.client.app.base.helper.ExpiringCache
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.ForecastFixture
import com.dn.cxs.dragonking.weather.work.LocalServer
import com.dn.cxs.dragonking.weather.work.grantFixAt
import com.sun.net.httpserver.HttpServer
import location.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class SelectCityFragmentTest {

    /**
     * Waits while the adapter holds fewer than count items, then asserts exactly count, so a list
     * that overshoots also fails. It then lays the list out at 1080x1920 so rowText can find its
     * holders.
     */
    private fun awaitRows(list: RecyclerView, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(count, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * The !! fails the test when the position has no laid-out row.
     */
    private fun RecyclerView.rowText(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun pageListsHotCitiesAndProvincesAndAddsASearchedPlace() {
        // Canned answers for the hot cities, the provinces, one search result and the click
        // report; use closes the server at the end of the block.
        LocalServer(
            mapOf(
                "/getHotCitys/v1" to """{"code":200,"data":[
                    {"adcode":"110000","addressName":"北京","id":"110000","grade":3},
                    {"adcode":"310000","addressName":"上海","id":"310000","grade":3}]}""",
                "/getAreaListBySelect/v1" to """{"code":200,"data":[
                    {"adcode":"330000","addressName":"浙江省","id":"330000","grade":1},
                    {"adcode":"320000","addressName":"江苏省","id":"320000","grade":1}]}""",
                "/getAreaListBySearch/v1" to """{"code":200,"data":[{"citycode":575,"areaName":"绍兴·柯桥区","adcode":"330603"}]}""",
                "/recordCityClick/v1" to "{}"
            )
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            CityManager.addedCitiesRelay.value = ApiResult.ErrorResult("error", null) // no list saved yet: the pick starts it
            // The current located value is kept and put back once the hot list's tag has been
            // checked, so later steps and tests see the relay as it was.
            val located = CityManager.locatedCityRelay.value
            // 上海 is located, and it is also the second hot city, so that row should carry the tag.
            CityManager.locatedCityRelay.value = ApiResult.SuccessResult(CityInfo().apply { name = "上海"; adCodeAmap = "310000" })
            val page = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null)
            val root = page.requireView()

            val hot = root.findViewById<RecyclerView>(R.id.select_hot_city_rv)
            awaitRows(hot, 2)
            assertEquals("上海", hot.rowText(1, R.id.select_hot_city_item_tv))
            // The located place's row carries the located tag.
            assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { hot.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.select_tag_tv).visibility })
            CityManager.locatedCityRelay.value = located
            val provinces = root.findViewById<RecyclerView>(R.id.select_province_rv)
            awaitRows(provinces, 2)
            assertEquals("浙江省", provinces.rowText(0, R.id.select_hot_city_item_tv))
            // A province goes to the area page through the shared cache, built or not; the page then
            // opens through a hidden route (RouteHelper.kt:8), which ARouter refuses.
            ExpiringCache.instance = null
            assertThrows(HandlerException::class.java) { provinces.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
            // The cache holds the clicked province's entity under message_key, even though the
            // route threw afterwards.
            assertEquals("浙江省", (ExpiringCache.getInstance().get("message_key") as ResultPopularCitiesEntity).addressName)

            // Typing starts a search; the server's single answer fills the result list.
            root.findViewById<EditText>(R.id.select_search_et).setText("柯桥")
            val results = root.findViewById<RecyclerView>(R.id.select_search_rv)
            awaitRows(results, 1)
            assertEquals(View.VISIBLE, results.visibility)
            assertEquals("绍兴·柯桥区", results.rowText(0, R.id.searchItemContentTv))
            // the typed words stand out in their colour
            val found = results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.searchItemContentTv).text as Spanned
            val mark = found.getSpans(0, found.length, ForegroundColorSpan::class.java).single()
            // In '绍兴·柯桥区' the typed 柯桥 follows the three characters 绍, 兴 and ·, so the span runs
            // from offset 3 to offset 5.
            assertEquals(listOf(3, 5), listOf(found.getSpanStart(mark), found.getSpanEnd(mark)))

            results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The result is stored with its text split at the dot, name 绍兴 and district 柯桥区, under
            // adcode 330603. Because the added list started as an error, this pick starts the
            // list.
            assertTrue(CityManager.addedCitiesRelay.value!!.data!!.any {
                it.name == "绍兴" && it.formatDistrict == "柯桥区" && it.adCodeAmap == "330603"
            })
            assertTrue(page.requireActivity().isFinishing)
            // Opened again to add another city, the page stays
            assertFalse(ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null).requireActivity().isFinishing)
        }
    }

    @Test
    fun aSearchedCityWithoutADistrictIsAddedUnderItsName() {
        val none = """{"code":200,"data":[]}"""
        // areaName has no dot here, so the whole name becomes the city's name.
        val found = """{"code":200,"data":[{"citycode":10,"areaName":"北京","adcode":"110000"}]}"""
        LocalServer(mapOf("/getHotCitys/v1" to none, "/getAreaListBySelect/v1" to none, "/getAreaListBySearch/v1" to found,
            "/recordCityClick/v1" to "{}")).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val root = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null).requireView()
            root.findViewById<EditText>(R.id.select_search_et).setText("北京")
            val results = root.findViewById<RecyclerView>(R.id.select_search_rv)
            awaitRows(results, 1)
            results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(CityManager.addedCitiesRelay.value!!.data!!.any { it.name == "北京" && it.adCodeAmap == "110000" })
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun clearingTheSearchHidesItsResults() {
        val none = """{"code":200,"data":[]}"""
        val found = """{"code":200,"data":[{"citycode":571,"areaName":"杭州·西湖区","adcode":"330106"}]}"""
        LocalServer(mapOf("/getHotCitys/v1" to none, "/getAreaListBySelect/v1" to none, "/getAreaListBySearch/v1" to found)).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val root = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null).requireView()
            val search = root.findViewById<EditText>(R.id.select_search_et)
            val clear = root.findViewById<ImageView>(R.id.select_search_close_iv)

            // One character is enough: the clear button shows at once, before any answer arrives.
            search.setText("西")
            assertEquals(View.VISIBLE, clear.visibility)
            assertTrue("contrast %.1f:1".format(clear.contrastOnWhite()), clear.contrastOnWhite() >= 3.0) // it shows on the white page
            val results = root.findViewById<RecyclerView>(R.id.select_search_rv)
            awaitRows(results, 1)
            assertEquals(View.VISIBLE, results.visibility)
            // Clearing empties the box and hides both the button and the results, all within the
            // click.
            clear.performClick()
            assertEquals("", search.text.toString())
            assertEquals(View.GONE, clear.visibility)
            assertEquals(View.GONE, results.visibility)
            // Emptied while its search is still under way: the late answer leaves the list hidden
            search.setText("西")
            clear.performClick()
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(View.GONE, results.visibility)
        }
    }

    @Test
    fun aRotatedPageShowsItsSearchAsItsBoxHoldsIt() {
        val none = """{"code":200,"data":[]}"""
        val found = """{"code":200,"data":[{"citycode":571,"areaName":"杭州·西湖区","adcode":"330106"}]}"""
        LocalServer(mapOf("/getHotCitys/v1" to none, "/getAreaListBySelect/v1" to none, "/getAreaListBySearch/v1" to found)).use { server ->
            ApiClient.baseUrl = server.baseUrl
            // Hosts the page in a plain FragmentActivity rather than ForecastFixture, so that
            // host.recreate() rebuilds the activity and its fragment the way a rotation does.
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, routed("/selectCity/fragment") as Fragment).commitNow()
            // Looks the fragment up on every call because recreate replaces it; single() also
            // asserts that there is only one.
            fun page() = host.get().supportFragmentManager.fragments.single().requireView()
            page().findViewById<EditText>(R.id.select_search_et).setText("西")
            awaitRows(page().findViewById(R.id.select_search_rv), 1)

            // Made again (a rotation), the box keeps its word, and its clear button shows beside it
            host.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, page().findViewById<View>(R.id.select_search_close_iv).visibility)
            // Cleared, then made again: the last search's places stay hidden under the empty box
            page().findViewById<View>(R.id.select_search_close_iv).performClick()
            host.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, page().findViewById<View>(R.id.select_search_rv).visibility)
        }
    }

    @Test
    @Config(fontScale = 2.0f)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLocateFailureShowsWholeInItsRowAtTheLargestFontSizeAndWithoutACityThePageStays() {
        val none = """{"code":200,"data":[]}"""
        // Only the hot and province paths are answered. The test waits until the location label
        // shows the failure text.
        LocalServer(mapOf("/getHotCitys/v1" to none, "/getAreaListBySelect/v1" to none)).use { server ->
            ApiClient.baseUrl = server.baseUrl
            CityManager.addedCitiesRelay.value = ApiResult.ErrorResult("error", null) // a first start: no city yet
            val page = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null)
            val label = page.requireView().findViewById<TextView>(R.id.select_location_tv)
            val failed = "定位失败，请手动指定城市"
            val deadline = System.currentTimeMillis() + 10_000
            while (label.text.toString() != failed && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(failed, label.text.toString())
            shadowOf(Looper.getMainLooper()).idle()
            // At twice the text size the words take two lines, and the row grows to show both.
            assertTrue(label.layout.lineCount > 1)
            // The laid-out text's height fits within the view minus its padding, so no line is cut
            // off.
            assertTrue(label.layout.height <= label.height - label.totalPaddingTop - label.totalPaddingBottom)
            // With no city to go back to, neither its cancel nor back leaves the page before one is picked.
            assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.select_cancel_tv).visibility)
            // Back is pressed through the dispatcher; with no city added, the activity must not
            // start finishing.
            page.requireActivity().onBackPressedDispatcher.onBackPressed()
            assertFalse(page.requireActivity().isFinishing)
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongProvinceNameShowsWholeInItsCellOnASmallScreen() {
        // A single province with a long name; the hot list is empty.
        val province = """{"code":200,"data":[{"adcode":"650000","addressName":"新疆维吾尔自治区","id":"650000","grade":1}]}"""
        LocalServer(mapOf("/getHotCitys/v1" to """{"code":200,"data":[]}""", "/getAreaListBySelect/v1" to province)).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val provinces = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null)
                .requireView().findViewById<RecyclerView>(R.id.select_province_rv)
            val deadline = System.currentTimeMillis() + 10_000
            // Waits for the province cell itself, because the assertions below need its laid-out
            // text.
            while (provinces.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val label = provinces.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.select_hot_city_item_tv)
            // A third of a 320dp page is too narrow for its eight characters: they take two lines, and the cell grows to show both.
            assertTrue(label.layout.lineCount > 1)
            assertTrue(label.layout.height <= label.height - label.totalPaddingTop - label.totalPaddingBottom)
        }
    }

    @Test
    fun aLateAnswerToAnEarlierSearchLeavesTheNewerList() {
        // The answer for "杭" comes after the one for "杭州", which the user typed next.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/getAreaListBySearch/v1") { exchange ->
                val name = URLDecoder.decode(exchange.requestURI.rawQuery.removePrefix("name="), "UTF-8")
                // The answer for '杭' is held 800 ms, so it arrives after the one for '杭州'.
                if (name == "杭") Thread.sleep(800)
                val body = """{"code":200,"data":[{"citycode":571,"areaName":"$name·区","adcode":"1"}]}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            ApiClient.baseUrl = "http://127.0.0.1:${server.address.port}/"
            val root = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null).requireView()
            // Both words are typed back to back, in the order a user would type them.
            root.findViewById<EditText>(R.id.select_search_et).apply { setText("杭"); setText("杭州") }
            // 75 rounds of about 20 ms, roughly 1.5 s, outlast the 800 ms delay, so the late
            // answer has arrived before the list is checked.
            repeat(75) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            val results = root.findViewById<RecyclerView>(R.id.select_search_rv)
            awaitRows(results, 1)
            assertEquals("杭州·区", results.rowText(0, R.id.searchItemContentTv))
        } finally {
            // stop(0) shuts the server without waiting for exchanges in progress.
            server.stop(0)
        }
    }

    @Test
    fun aFailedSearchLeavesNoRowsOfTheWordBefore() {
        // The server finds a place for "杭" and fails on "杭x", which the user typed next.
        val found = """{"code":200,"data":[{"citycode":571,"areaName":"杭州·西湖区","adcode":"330106"}]}"""
        // The second map answers the search path with code 500, the failing answer the comment
        // above gives for '杭x'.
        LocalServer(mapOf("/getAreaListBySearch/v1" to found), mapOf("/getAreaListBySearch/v1" to """{"code":500}""")).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val root = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null).requireView()
            val search = root.findViewById<EditText>(R.id.select_search_et)
            val results = root.findViewById<RecyclerView>(R.id.select_search_rv)
            search.setText("杭")
            awaitRows(results, 1)
            search.setText("杭x")
            val deadline = System.currentTimeMillis() + 10_000
            // Waits until the rows for '杭' are gone, up to the deadline.
            while (results.adapter!!.itemCount > 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(0, results.adapter!!.itemCount)
        }
    }

    @Test
    fun failedRequestsLeaveThePageWorking() {
        // The hot list and the pick's report answer 404: the page keeps its other lists, and nothing is thrown.
        val failures = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Any uncaught exception, on any thread, is recorded instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        // settle idles for about two seconds, 100 rounds of 20 ms, so late answers and their
        // handlers have run.
        fun settle() = repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        try {
            // The hot-city and click-report paths are left out of the map, which is how they end
            // up answering 404.
            LocalServer(mapOf("/getAreaListBySelect/v1" to """{"code":200,"data":[{"adcode":"330000","addressName":"浙江省","id":"330000","grade":1}]}""",
                "/getAreaListBySearch/v1" to """{"code":200,"data":[{"citycode":571,"areaName":"杭州·西湖区","adcode":"330106"}]}""")).use { server ->
                ApiClient.baseUrl = server.baseUrl
                val root = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null).requireView()
                awaitRows(root.findViewById(R.id.select_province_rv), 1)
                root.findViewById<EditText>(R.id.select_search_et).setText("西")
                val results = root.findViewById<RecyclerView>(R.id.select_search_rv)
                awaitRows(results, 1)
                results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                settle()
            }
        } finally {
            // The previous handler is put back even if the block throws, so later tests are not
            // affected.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // Comparing against an empty list makes any captured throwables show in the failure
        // message.
        assertEquals(emptyList<Throwable>(), failures.toList())
    }

    @Test
    fun theLocatedPlaceShowsInTheLocationRowAndARelocateMakesItCurrent() {
        LocalServer(mapOf("/getHotCitys/v1" to """{"code":200,"data":[]}""", "/getAreaListBySelect/v1" to """{"code":200,"data":[]}""",
            "/GetGeoAddressbyLocation/v1" to """{"code":200,"data":{"status":1,"regeocode":{"addressComponent":{"adcode":"330106","city":"杭州市","district":"西湖区","province":"浙江省"}}}}""")).use { server ->
            ApiClient.baseUrl = server.baseUrl
            grantFixAt(30.3, 120.1)
            val page = ForecastFixture.show(routed("/selectCity/fragment") as SelectCityFragment, null).requireView()
            val label = page.findViewById<TextView>(R.id.select_location_tv)
            val deadline = System.currentTimeMillis() + 10_000
            // Waits while the label still shows the locating text.
            while (label.text.toString() == "正在定位中..." && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("西湖区", label.text.toString())

            // Locating again at the user's tap makes the place the current city.
            CityManager.currentCityRelay.value = ApiResult.ErrorResult("error", null)
            page.findViewById<View>(R.id.select_relocate).performClick()
            // The deadline gets ten more seconds, because the first wait may already have used
            // part of it.
            while (CityManager.currentCityRelay.value?.isSuccess() != true && System.currentTimeMillis() < deadline + 10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("330106", CityManager.currentCityRelay.value?.data?.adCodeAmap)
        }
    }
}
