/*
 * Handles the dialog's answer: yes requests fine location with LocateClickConsumer as handler, no
 * navigates to a city route, and both set needsResumeRefresh.
 */
package app.home.location

import app.city.cache.CityManager
import app.debug.EventDispatcher
import app.network.navigateTo

// ---- Permission callback ----
class LocationPermissionCallback(
    private val fragment: BaseHomeFragment<*>
) : (Boolean) -> Unit {
    override fun invoke(positive: Boolean) {
        if (positive) {
            EventDispatcher.onError("Z_locate_req_open_click")
            BaseHomeFragment.requestPermissionsFor(
                fragment, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), LocateClickConsumer
            )
        } else {
            val result = CityManager.addedCitiesRelay.value
            // The city list route is used only for a finished, non-null result holding a non-empty
            // list; null, loading or empty data goes to city selection.
            if (result != null && !result.isLoading && ((result.data as List<*>?)?.isNotEmpty() == true))
                navigateTo(fragment.requireContext(), "/city/fragment")
            else navigateTo(fragment.requireContext(), "/selectCity/fragment")
        }
        fragment.needsResumeRefresh = true
    }
}
