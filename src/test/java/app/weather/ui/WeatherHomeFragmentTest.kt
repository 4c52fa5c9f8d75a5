/*
 * Checks that the weather home page stacks its six child card fragments in a fixed order, and that
 * the current-weather card updates when the realtime weather cache gets a new value.
 * ForecastFixture.show attaches the page to a host. The new value is set afterwards, so the card
 * has to be observing the cache rather than reading it once.
 */
package app.weather.ui

import android.widget.TextView
import app.city.cache.WeatherRepository
import app.network.entity.weather.RealtimeWeather
import app.weather.R
import com.bzm.defaultweathercommon.ui.DefaultTqRealItemFragment
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.ForecastFixture
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.Weather24HourFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherAdFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherFuture15V2DayFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherLifeFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class WeatherHomeFragmentTest {

    @Test
    fun homeStacksItsCardsAndShowsTheCurrentWeather() {
        val home = ForecastFixture.show(WeatherHomeFragment())

        // The fragment manager lists children in the order they were added. Two ad cards sit
        // between the other cards: one after the 24-hour card and one before the life card.
        assertEquals(
            listOf(
                DefaultTqRealItemFragment::class.java, Weather24HourFragment::class.java, WeatherAdFragment::class.java,
                WeatherFuture15V2DayFragment::class.java, WeatherAdFragment::class.java, WeatherLifeFragment::class.java
            ),
            home.childFragmentManager.fragments.map { it.javaClass }
        )

        WeatherRepository.realTimeWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"temperature":9.6,"skycon":"CLOUDY"}""", RealtimeWeather::class.java))
        // LiveData observers are notified on the main looper, so it is idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // first() is the DefaultTqRealItemFragment, as the order checked above shows.
        val card = home.childFragmentManager.fragments.first().requireView()
        // 9.6 rounds to 10 and is shown with a degree sign.
        assertEquals("10°", card.findViewById<TextView>(R.id.real_temperature).text.toString())
        assertEquals("阴", card.findViewById<TextView>(R.id.real_weather_name).text.toString())
    }
}
