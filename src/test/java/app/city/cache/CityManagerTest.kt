/*
 * Tests CityManager's shared relays and its code-shortening extension. Adding a city updates the
 * added list and the current city without duplicating an entry. Both are saved to KvLite under
 * "cities:added" and "city:current". CityManager is a single shared object, so each test first
 * resets addedCitiesRelay to an empty success.
 */
package app.city.cache

import app.network.entity.weather.CityInfo
import app.city.cache.CityManager.toSimpleCityCode
import app.data.kvlite.KvLite
import com.dn.common.lib.data.result.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityManagerTest {

    private fun city(name: String, adCode: String) = CityInfo().apply {
        this.name = name
        adCodeAmap = adCode
    }

    @Test
    fun addingACityTwiceKeepsOneEntryAndMakesItCurrent() {
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(emptyList())
        CityManager.addCity(city("杭州", "330100"))
        CityManager.addCity(city("宁波", "330200"))
        // Adding 杭州 again with the same code leaves one entry and makes it the current city again,
        // after 宁波.
        CityManager.addCity(city("杭州", "330100"))

        val added = CityManager.addedCitiesRelay.value!!.data!!
        assertEquals(1, added.count { it.name == "杭州" })
        assertEquals("杭州", CityManager.currentCityRelay.value!!.data!!.name)
    }

    @Test
    fun anAddedCityIsSavedWithTheCurrentOneForTheNextStart() {
        CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(emptyList())
        CityManager.addCity(city("苏州", "320500"))

        fun saved(key: String) = KvLite.getKv(key).orEmpty().contains("苏州")
        val deadline = System.currentTimeMillis() + 5_000
        // The save ends off the test thread, so this polls both keys every 20 ms for up to 5 s.
        while (!(saved("cities:added") && saved("city:current")) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(saved("cities:added"))
        assertTrue(saved("city:current"))
    }

    @Test
    fun cityCodesKeepTheirFirstFourDigits() {
        // Six- and seven-digit codes both become their first four digits followed by 00, and a
        // four-digit code comes back unchanged.
        assertEquals("110100", "110105".toSimpleCityCode())
        assertEquals("110100", "1101056".toSimpleCityCode())
        assertEquals("1101", "1101".toSimpleCityCode())
    }
}
