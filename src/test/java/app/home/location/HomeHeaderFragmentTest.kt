/*
 * Adds HomeHeaderFragment, built with a fresh WeatherBroadcastViewModel, to an activity and drives
 * it through CityManager.currentCityRelay and the view model's scrollMode. The first test checks
 * the city label and which top bar shows for CONTENT_SCROLL_NOT. It also checks the launch target
 * of backIv, that share does nothing before weather data has loaded, and the fallback label on an
 * ErrorResult. The second test runs on a fixed 360dp screen with native graphics. It checks that a
 * long place name stays on one ellipsized line inside its bar, ending left of home_top_red_iv.
 */
package app.home.location

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import app.weather.broadcast.WeatherBroadcastViewModel
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import net.pgdandroidix.mlctsfactor.R
import v.igd.c.lurS

@RunWith(RobolectricTestRunner::class)
class HomeHeaderFragmentTest {

    @Test
    fun headerShowsTheCurrentCityAndSwapsItsBarWhenTheContentScrolls() {
        val viewModel = WeatherBroadcastViewModel()
        val header = HomeHeaderFragment(viewModel, 0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, header).commitNow()

        CityManager.currentCityRelay.value = ApiResult.SuccessResult(CityInfo().apply { district = "海淀区" })
        // Both the city and the scroll mode are set before one idle, so their updates are applied
        // together.
        viewModel.scrollMode.value = ScrollMode.CONTENT_SCROLL_NOT
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("海淀区", header.binding.selectedLocation.text.toString())
        assertEquals(View.GONE, header.binding.homeTopBar.visibility)
        // With CONTENT_SCROLL_NOT, the news bar replaces homeTopBar rather than both showing.
        assertEquals(View.VISIBLE, header.binding.topNewsBar.newTopLayout.visibility)

        // The red-packet icon opens the H5 games page.
        header.binding.backIv.performClick()
        // nextStartedActivity takes the recorded intent; if no activity was started, the class
        // name is null and the assertion fails.
        assertEquals(lurS::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Share before the weather has loaded shows nothing.
        header.binding.homeTopShareIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No fragment under that tag means the share dialog was never shown.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ShareFragment"))

        // A failed lookup of the current city names none.
        CityManager.currentCityRelay.value = ApiResult.ErrorResult("error", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未知城市", header.binding.selectedLocation.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongLocatedPlaceEndsShortOfTheTopBarsIcons() {
        val viewModel = WeatherBroadcastViewModel()
        val header = HomeHeaderFragment(viewModel, 0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, header).commitNow()

        CityManager.currentCityRelay.value = ApiResult.SuccessResult(CityInfo().apply {
            district = "察布查尔锡伯自治县"; formatDistrict = "察布查尔锡伯自治县"; formatAddress = "察布查尔县人民医院" })
        viewModel.scrollMode.value = ScrollMode.SCROLL
        shadowOf(Looper.getMainLooper()).idle()

        // The located place shows on one line, cut short by an ellipsis before the red-packet icon.
        val place = header.binding.selectedLocation
        // The label is the district name, one space, then formatAddress.
        assertEquals("察布查尔锡伯自治县 察布查尔县人民医院", place.text.toString())
        assertEquals(1, place.lineCount)
        // An ellipsis count above zero on the first layout line shows that characters were cut
        // off.
        assertTrue(place.layout.getEllipsisCount(0) > 0)
        val bar = place.parent as View
        // The label must end within its parent bar, and the bar must end at or before the icon's
        // left edge.
        assertTrue(place.right <= bar.width && bar.right <= header.requireView().findViewById<View>(R.id.home_top_red_iv).left)
    }
}
