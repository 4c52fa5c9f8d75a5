/*
 * One listener class serves all four buttons of ManualGpsFragment. It picks its action from the
 * type code fixed at construction, and casts the fragment argument before each use.
 */
package app.home.days

import android.view.View
import app.city.cache.CityManager
import com.framework.core.router.RouterHelper
import com.toolkit.android.common.ext.fragment.showToast

// type: 0 cancel, 1 confirm the located city, 2 locate again, 3 pick a city by hand
class ManualGpsClickListener(private val type: Int, private val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (fragment as ManualGpsFragment).setResult(-2)
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                // If no city was located, nothing is stored or shown, yet the dialog still closes
                // with result -1.
                val location = (fragment as ManualGpsFragment).location
                location?.let {
                    CityManager.addCity(it)
                    CityManager.setCurrentCity(it)
                    fragment.showToast("成功定位到城市: ${it.name}")
                }
                fragment.setResult(-1)
                fragment.dismissAllowingStateLoss()
            }
            2 -> {
                (fragment as ManualGpsFragment).onclickLocation()
            }
            3 -> {
                // Navigation starts before the dialog closes with result -3, so it uses the
                // fragment's context while the fragment is still attached.
                RouterHelper.navigate((fragment as ManualGpsFragment).requireContext(), "/city/fragment")
                fragment.setResult(-3)
                fragment.dismissAllowingStateLoss()
            }
            else -> throw NullPointerException()
        }
    }
}
