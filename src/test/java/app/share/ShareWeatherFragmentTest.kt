/*
 * Sets the current city relay to a success result with a district, then shows the share dialog
 * fragment built from a weather display wrap. It checks the title, temperature and weather texts,
 * and that the QR code image has a drawable.
 */
package app.share

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import app.weather.display.WeatherDisplayWrap
import com.dn.common.lib.data.result.ApiResult
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareWeatherFragmentTest {

    @Test
    fun shareCardShowsTheCurrentCityTheWeatherAndAQrCode() {
        // The relay value is set before the fragment is shown, so the title reads this city.
        CityManager.currentCityRelay.value = ApiResult.SuccessResult(CityInfo().apply { district = "海淀区" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val share = ShareWeatherFragment(WeatherDisplayWrap(temperature = "10°", weatherName = "晴"))

        share.show(activity.supportFragmentManager, "ShareFragment")
        // Idling for one second of looper time lets work that the fragment posts with delays of up
        // to a second run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val view = share.requireView()
        assertEquals("海淀区", view.findViewById<TextView>(R.id.share_title_tv).text.toString())
        assertEquals("10°", view.findViewById<TextView>(R.id.share_temperature_tv).text.toString())
        assertEquals("晴", view.findViewById<TextView>(R.id.share_weather_tv).text.toString())
        assertNotNull(view.findViewById<ImageView>(R.id.iv_share_qrcode).drawable)
    }
}
